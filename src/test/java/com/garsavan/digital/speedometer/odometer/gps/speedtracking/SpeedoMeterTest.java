/*
 * Robolectric tests of the SpeedoMeter screen, driven through its lifecycle, its dialogs and
 * shadowed system services. Permissions are granted or denied on the shadow application before a
 * screen is built, because what the screen does while starting depends on them. Fixes go in
 * through the shadow LocationManager and the main looper is idled so posted work runs before
 * assertions. Speeds are set in metres per second and expected back in km/h, 3.6 times larger.
 */
package com.garsavan.digital.speedometer.odometer.gps.speedtracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import b.b.a.b.h.MapDelegate;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SpeedoMeterTest {

    /**
     * Fine and coarse location, granted or denied as a pair; the screen's own request is expected
     * to carry two permissions as well.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The application's shadowed LocationManager; the fixes and the location-off switch set on it
     * are what the screen sees, as the tests rely on.
     */
    private final LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    /**
     * Time is in milliseconds and the elapsed-realtime stamp is the same instant in nanoseconds,
     * so 1000 gives 1,000,000,000.
     */
    private static Location fix(double lat, double lng, float speed, long time) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setSpeed(speed);
        location.setTime(time);
        location.setElapsedRealtimeNanos(time * 1000000);
        return location;
    }

    /**
     * Runs create, start, resume and visible at once; only permissions granted earlier in the test
     * are in effect.
     */
    private SpeedoMeter start() {
        return Robolectric.buildActivity(SpeedoMeter.class).setup().get();
    }

    /**
     * Acts on whatever dialog was shown last, so it must follow the opening of the limit dialog;
     * it returns that dialog so callers can check whether OK closed it.
     */
    private static Dialog confirmLimit(String limit) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtspeedlimit)).setText(limit);
        dialog.findViewById(R.id.btn_ok).performClick();
        return dialog;
    }

    /** Starts with location granted and a limit set, resumed the way the permission screen does. */
    private ActivityController<SpeedoMeter> driving(String limit) {
        shadowOf(app).grantPermissions(LOCATION);
        ActivityController<SpeedoMeter> controller = Robolectric.buildActivity(SpeedoMeter.class).setup();
        confirmLimit(limit);
        // Mirrors coming back from the system permission prompt, after which the tests expect
        // fixes to reach the screen.
        controller.pause().resume();
        return controller;
    }

    private void simulate(Location... fixes) {
        shadowOf(locationManager).simulateLocation(LocationManager.GPS_PROVIDER, fixes);
        // Runs the fix deliveries and anything they post, so texts and markers are settled;
        // delayed work still needs idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsTheScreenAndTheLimitDialog() {
        SpeedoMeter screen = start();
        // The keep-screen-on flag is one bit among the window flags, so it is masked, not
        // compared.
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        for (TextView text : new TextView[] {screen.speedLimitText, screen.currentSpeedText, screen.currentSpeedView}) {
            assertTrue(shadowOf(text.getTypeface()).getFontDescription().getFamilyName().endsWith("Digital.ttf"));
        }
        assertEquals(View.VISIBLE, screen.bannerContainer.getVisibility());
        assertTrue(screen.interstitialAd.isAdLoaded());
        assertNotNull(screen.map);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancellable, so neither back nor an outside tap can close the limit dialog without a
        // limit.
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void settingsCheckAsksForPermissionWhenLocationIsOn() {
        // Location is on here, so the settings check succeeds and the request with code 121 comes
        // from it, before any limit is confirmed, which would send 101.
        ShadowActivity.PermissionsRequest request = shadowOf(start()).getLastRequestedPermission();
        assertEquals(121, request.requestCode);
        assertEquals(2, request.requestedPermissions.length);
    }

    @Test
    public void settingsCheckStartsTheResolutionWhenLocationIsOff() {
        // With location off the settings check fails; the screen then starts the resolution
        // through an intent sender with code 0 and requests no permission.
        shadowOf(locationManager).setLocationEnabled(false);
        SpeedoMeter screen = start();
        assertEquals(0, shadowOf(screen).getLastIntentSenderRequest().requestCode);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
        assertNull(shadowOf(screen).getLastRequestedPermission());
    }

    @Test
    public void limitDialogNeedsANumberThenSetsTheLimit() {
        SpeedoMeter screen = start();
        Dialog dialog = confirmLimit("");
        // An empty entry puts the error on the field and keeps the dialog open, with speedLimitSet
        // still false.
        assertEquals("Enter Speed Limit", ((EditText) dialog.findViewById(R.id.edtspeedlimit)).getError().toString());
        assertTrue(dialog.isShowing());
        assertFalse(screen.speedLimitSet);

        confirmLimit("80");
        // confirmLimit finds the same dialog, still the latest; a number closes it, requests
        // location with code 101 and shows the limit in the label.
        assertFalse(dialog.isShowing());
        assertEquals(101, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertEquals("Speed Limit: 80 KM/H", screen.speedLimitText.getText().toString());
        assertEquals(80.0, screen.speedLimit, 0);
        assertNull(screen.currentLatLng);
    }

    @Test
    public void limitMovesTheCameraToTheLastFixWhenPermitted() {
        shadowOf(app).grantPermissions(LOCATION);
        // Becomes the last known GPS fix before the screen is built; confirming the limit then
        // centers the camera on it.
        shadowOf(locationManager).simulateLocation(fix(48.85, 2.35, 0, 1000));
        SpeedoMeter screen = start();
        confirmLimit("80");
        MapDelegate map = screen.map.a;
        assertEquals(48.85, map.target.latitude, 0);
        assertEquals(2.35, map.target.longitude, 0);
        // Zoom 15, map type 1 and both flags are what centering sets; centering adds no marker.
        assertEquals(15.0f, map.zoom, 0);
        assertEquals(1, map.mapType);
        assertTrue(map.flag);
        assertTrue(map.settings.flag);
        assertTrue(map.markers.isEmpty());
    }

    @Test
    public void fixesShowSpeedAndOneMarkerAtTheNewestUntilPaused() {
        ActivityController<SpeedoMeter> controller = driving("80");
        SpeedoMeter screen = controller.get();
        // Two fixes in one delivery; the display follows the newer: 12.5 m/s × 3.6 = 45, printed
        // with two decimals and two spaces before KM/H.
        simulate(fix(10, 20, 3, 1000), fix(10.001, 20.001, 12.5f, 2000));
        assertEquals("45.00  KM/H", screen.currentSpeedView.getText().toString());
        // Exactly one marker, at the newest fix and with an icon, however many fixes arrived.
        assertEquals(1, screen.map.a.markers.size());
        assertEquals(10.001, screen.map.a.markers.get(0).b_4.latitude, 0);
        assertNotNull(screen.map.a.markers.get(0).e);

        controller.pause();
        // A fix while paused must not reach the screen, so the 45.00 reading stays.
        simulate(fix(10.01, 20.01, 7.2f, 3000));
        assertEquals("45.00  KM/H", screen.currentSpeedView.getText().toString());
        controller.resume();
        // After resume fixes flow again: 7.2 × 3.6 = 25.92.
        simulate(fix(10.02, 20.02, 7.2f, 4000));
        assertEquals("25.92  KM/H", screen.currentSpeedView.getText().toString());
    }

    @Test
    public void overTheLimitSpeaksAndVibratesTwoSecondsLater() {
        ActivityController<SpeedoMeter> controller = driving("40");
        SpeedoMeter screen = controller.get();
        // 45 km/h against a limit of 40 is over it, yet nothing is spoken at once.
        simulate(fix(10, 20, 12.5f, 1000));
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNull(shadowOf(tts).getLastSpokenText());
        // Only after 2000 ms of looper time is the warning spoken and a 500 ms vibration started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("You are exceeding speed limit.", shadowOf(tts).getLastSpokenText());
        Vibrator vibrator = (Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(500, shadowOf(vibrator).getMilliseconds());

        // A second over-limit fix must reuse the TextToSpeech made for the first; teardown must
        // then shut it down.
        simulate(fix(10.001, 20.001, 12.5f, 1500));
        assertSame(tts, screen.textToSpeech);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        controller.pause().stop().destroy();
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void atTheLimitNothingIsSaid() {
        // Speed equal to the limit, 45 against 45, gives no warning: no TextToSpeech is ever made
        // and nothing vibrates, even after the delay.
        SpeedoMeter screen = driving("45").get();
        simulate(fix(10, 20, 12.5f, 1000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(screen.textToSpeech);
        assertFalse(shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void mapReadyTurnsOnMyLocationOnlyWithPermission() {
        shadowOf(app).grantPermissions(LOCATION);
        assertTrue(start().map.a.myLocationEnabled);

        shadowOf(app).denyPermissions(LOCATION);
        SpeedoMeter screen = start();
        confirmLimit("80");
        // screen.a is called by hand with a new map object while permission is denied; the test
        // expects my-location off and a permission request with code 121.
        screen.a(new b.b.a.b.h.a_2());
        assertFalse(screen.map.a.myLocationEnabled);
        assertEquals(121, shadowOf(screen).getLastRequestedPermission().requestCode);
    }

    @Test
    public void tappingTheLabelShowsTheInterstitialThenReopensTheDialog() {
        SpeedoMeter screen = start();
        Dialog first = confirmLimit("80");
        // The tap must reopen the limit as a new dialog, not the first one reshown, with the
        // interstitial still loaded; after the interstitial is destroyed a tap must still do so.
        screen.speedLimitText.performClick();
        Dialog reopened = ShadowDialog.getLatestDialog();
        assertNotSame(first, reopened);
        assertTrue(reopened.isShowing());
        assertTrue(screen.interstitialAd.isAdLoaded());

        reopened.dismiss();
        screen.interstitialAd.destroy();
        screen.speedLimitText.performClick();
        assertNotSame(reopened, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void destroyReleasesBothAds() {
        ActivityController<SpeedoMeter> controller = Robolectric.buildActivity(SpeedoMeter.class).setup();
        SpeedoMeter screen = controller.get();
        controller.destroy();
        assertFalse(screen.interstitialAd.isAdLoaded());
        assertFalse(screen.bannerAdView.loaded);
    }

    @Test
    public void shareSendsTheFixOnlyOnceThereIsOne() {
        shadowOf(app).grantPermissions(LOCATION);
        SpeedoMeter screen = start();
        screen.shareLocationLayout.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());

        shadowOf(locationManager).simulateLocation(fix(48.85, 2.35, 0, 1000));
        // Once a fix exists and the limit is confirmed, sharing opens a chooser around a
        // plain-text send.
        confirmLimit("80");
        screen.shareLocationLayout.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Here is my location.", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text is a maps query ending in the fix's latitude and longitude, comma-separated, in
        // the fix's own decimal form.
        assertEquals("http://maps.google.com/maps?q=loc:48.85,2.35", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void nightSwitchSetsTheAppNightMode() {
        SpeedoMeter screen = start();
        Switch nightSwitch = screen.findViewById(R.id.on_off_switch);
        UiModeManager uiModeManager = (UiModeManager) screen.getSystemService(Context.UI_MODE_SERVICE);
        // Each click flips the switch: on gives the app night mode yes, off gives no.
        nightSwitch.performClick();
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(uiModeManager).getApplicationNightMode());
        nightSwitch.performClick();
        assertEquals(UiModeManager.MODE_NIGHT_NO, shadowOf(uiModeManager).getApplicationNightMode());
    }

    @Test
    public void backOpensTheExitScreenAndFinishes() {
        SpeedoMeter screen = start();
        screen.onBackPressed();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), intent.getComponent().getClassName());
        // Only these two flags are masked out, so other flags on the intent don't affect the
        // check.
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, intent.getFlags() & flags);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void permissionResultOneToastsGrantedOrDenied() {
        SpeedoMeter screen = start();
        String[] fine = {Manifest.permission.ACCESS_FINE_LOCATION};
        screen.onRequestPermissionsResult(1, fine, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        // An empty results array also counts as denial: a second toast with the same text.
        screen.onRequestPermissionsResult(1, fine, new int[0]);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(fine);
        // With the permission granted both on the application and in the results, the toast says
        // Permission Granted.
        screen.onRequestPermissionsResult(1, fine, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void placeResultReadsThePlaceItCarries() {
        SpeedoMeter screen = start();
        Intent data = new Intent().putExtra(Autocomplete.EXTRA_PLACE, new Place("Louvre", new LatLng(48.86, 2.34)));
        // No assertions: the test passes if both code 1 results, OK with a Place and cancelled
        // with null data, return without throwing.
        screen.onActivityResult(1, Activity.RESULT_OK, data);
        screen.onActivityResult(1, Activity.RESULT_CANCELED, null);
    }
}
