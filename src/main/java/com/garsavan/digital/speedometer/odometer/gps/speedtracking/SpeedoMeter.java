/*
 * A speedometer screen: it shows a map, asks for a speed limit in a dialog, and once the limit is
 * confirmed takes location fixes that move a car marker and show the speed in km/h. Fixes above
 * the limit start a speech engine once and queue a spoken alert two seconds later. Location
 * updates are tied to the screen's lifecycle: onPause removes the callback and onResume registers
 * it again, but only after a limit has been confirmed. The fields are shared between the dialog,
 * the location callback and the click handlers, so the limit, the last position and the speech
 * engine live here. Banner and interstitial ads, location sharing and a night-mode switch run
 * alongside.
 */
package com.garsavan.digital.speedometer.odometer.gps.speedtracking;

import a.b.c.i;

import android.Manifest;
import android.app.UiModeManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.VectorDrawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import b.b.a.b.f.d.d_2;
import b.b.a.b.h.c_2;
import app.speed.listeners.CameraFollower;
import app.speed.listeners.InterstitialDismissListener;
import app.speed.listeners.AdLoadListener;
import app.speed.listeners.SpeedAlertRunnable;
import app.speed.listeners.TtsInitListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;

import java.text.DecimalFormat;

/**
 * The location callback writes currentLatLng and currentSpeed, and reads speedLimit and
 * speedLimitSet, which only the dialog's confirm button writes.
 */
public class SpeedoMeter extends i implements c_2 {

    public static final int defaultSpeed=0;

    public TextView speedLimitText;
    public TextView currentSpeedText;
    public TextView currentSpeedView;
    public Button confirmButton;
    public LinearLayout shareLocationLayout;
    public EditText speedLimitInput;
    public b.b.a.b.h.a_2 map;
    public b.b.a.b.g.a_2 fusedLocationClient;
    public LocationRequest locationRequest;
    public boolean speedLimitSet = false;
    /**
     * speedLimit keeps the double default of 0.0 until a limit is confirmed, so any positive speed
     * counts as over it before then.
     */
    public double speedLimit, latitude, longitude, currentSpeed;
    public String locationMessage;
    /**
     * Empty by default, so the shared text is only the coordinates link unless something sets a
     * prefix.
     */
    public String shareMessagePrefix = "";

    public InterstitialAdListener interstitialListener;
    public LatLng currentLatLng;
    public TextToSpeech textToSpeech;
    public InterstitialAd interstitialAd;
    public RelativeLayout bannerContainer;
    public AdView bannerAdView;

    @Override
    public void a(b.b.a.b.h.a_2 gMap) {
       map = gMap;
        // Both location permissions must be granted here, while onResume needs only one of them.
        if (a.h.c.a_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && a.h.c.a_2.a(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            try {
                map.a.m(true);
            } catch (RemoteException ex) {
                throw new b.b.a.b.h.g.c_2(ex);
            }
        } else {
            b.b.a.c.a_2.a(this, this);
        }
    }

    public final void showSpeedLimitDialog() {
        a.b.c.h.a_2 builder = new a.b.c.h.a_2(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.custom_speed_dialog, null);
        AlertController.b_2 params = builder.a_4;
        params.j = view;
        params.f = false;
        a.b.c.h dialog = builder.a();
        dialog.show();
        // The input and button are looked up after show(), once the dialog has inflated its custom
        // layout.
        speedLimitInput = dialog.findViewById(R.id.edtspeedlimit);
        confirmButton = dialog.findViewById(R.id.btn_ok);
        speedLimitInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speedLimitInput.getText().toString();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = speedLimitInput.getText().toString();
                // Empty input keeps the dialog open with an error, so the parse below never sees
                // an empty string.
                if (text.isEmpty()) {
                    speedLimitInput.setError("Enter Speed Limit");

                } else {
                    dialog.dismiss();
                    a.h.b.a_2.e(SpeedoMeter.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101);
                    if (a.h.c.a_2.a(SpeedoMeter.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && a.h.c.a_2.a(SpeedoMeter.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    } else {
                        fusedLocationClient.d().d(SpeedoMeter.this, new CameraFollower(SpeedoMeter.this));
                    }
                    // The label repeats the raw text, so an input of "60.0" shows as "Speed Limit:
                    // 60.0 KM/H".
                    speedLimitText.setText("Speed Limit: " + speedLimitInput.getText().toString() + " KM/H");
                    // Text that Double.parseDouble rejects throws NumberFormatException here,
                    // after the dialog has already been dismissed.
                    speedLimit = Double.parseDouble(speedLimitInput.getText().toString());
                    // Set last, so onResume only re-registers location updates after a limit has
                    // been parsed successfully.
                    speedLimitSet = true;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedo_meter);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        AudienceNetworkAds.initialize(this);
        bannerAdView = new AdView(this, getResources().getString(R.string.fb_bannar_id), AdSize.BANNER_HEIGHT_50);
        bannerContainer = findViewById(R.id.banner);
        bannerContainer.addView(bannerAdView);
        bannerAdView.loadAd();
        bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(new AdLoadListener(this)).build());
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_inters_id));
        interstitialListener = new InterstitialDismissListener (this);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
        b.b.a.c.a_2.a(this, this);

        // One font instance from the assets is applied to all three speed labels.
        Typeface font = Typeface.createFromAsset(getAssets(), "Digital.ttf");
        speedLimitText = findViewById(R.id.text_view_speed_limit);
        speedLimitText.setTypeface(font);

        speedLimitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click opens the limit dialog only when no interstitial is loaded; either way a
                // fresh interstitial load starts afterwards.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
                else{
                    showSpeedLimitDialog();
                }
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
            }
        });

        currentSpeedText = findViewById(R.id.current_speed_text);
        currentSpeedText.setTypeface(font);
        currentSpeedView = findViewById(R.id.tv_current_speed);
        currentSpeedView.setTypeface(font);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().a(R.id.map);
        if (mapFragment != null) {
            // Rejects the call off the main thread before the fragment's delegate is touched.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                throw new IllegalStateException("getMapAsync must be called on the main thread.");
            }
            SupportMapFragment.b_2 fragmentDelegate = mapFragment.b_4;
            b.b.a.b.d.c_2 mapDelegate = fragmentDelegate.a;
            if (mapDelegate != null) {
                try {
                    ((SupportMapFragment.a_2) mapDelegate).b.f(new b.b.a.b.h.i(this));
                } catch (RemoteException ex) {
                    throw new b.b.a.b.h.g.c_2(ex);
                }
            } else {
                // map not created yet: keep the callback until it is
                fragmentDelegate.h.add(this);
            }
        }

        fusedLocationClient = new b.b.a.b.g.a_2(this);
        locationRequest = new LocationRequest();
        locationRequest.g(500L);
        LocationRequest.i(500L);
        locationRequest.e = true;
        locationRequest.d = 500L;
        locationRequest.h(100);
        locationRequest.h = 10.0F;
        // The dialog opens on every creation of the screen, so a limit is asked for before
        // onResume can start updates.
        showSpeedLimitDialog();
        shareLocationLayout = findViewById(R.id.share_location);
        shareLocationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a fix there is nothing to share, so the click does nothing.
                if (currentLatLng == null) {
                    return;
                }
                latitude = currentLatLng.latitude;
                longitude = currentLatLng.longitude;
                // For latitude 12.5 and longitude 77.25 the text ends in "loc:12.5,77.25", after
                // the prefix.
                locationMessage = shareMessagePrefix + "http://maps.google.com/maps?q=loc:" + latitude + "," + longitude;
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "Here is my location.");
                share.putExtra(Intent.EXTRA_TEXT, locationMessage);
                startActivity(Intent.createChooser(share, "Share via"));

            }
        });

        Switch nightModeSwitch = findViewById(R.id.on_off_switch);
        nightModeSwitch.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each change of the switch hands one of the two UiModeManager night constants to
                // the delegate.
                if(isChecked) {
                    getDelegate().y(UiModeManager.MODE_NIGHT_YES);
                }
                else{
                    getDelegate().y(UiModeManager.MODE_NIGHT_NO);
                }
            }
         });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the same callback object that onResume registers; the field is set at
        // construction, so it is not null here.
        fusedLocationClient.e(locationCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (speedLimitSet) {
            // Updates start when at least one of the two location permissions is granted.
            if (a.h.c.a_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && a.h.c.a_2.a(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            } else {
                fusedLocationClient.f(locationRequest, locationCallback, null);
            }
        }
    }

    /**
     * Each fix replaces the single marker, refreshes the speed label and may queue a spoken alert.
     */
    public b.b.a.b.g.b_2 locationCallback = new b.b.a.b.g.b_2() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult == null) {
                return;
            }
            // Empty batches are skipped; from a non-empty one only the last location in the list
            // is used.
            if(locationResult.b_4.size() > 0) {
                Location location = locationResult.b_4.get(locationResult.b_4.size() - 1);
                currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                b.b.a.b.h.g.b_2 currentOpt = new b.b.a.b.h.g.b_2();
                if (currentLatLng == null) {
                    throw new IllegalArgumentException("latlng cannot be null - a position is required.");
                }
                currentOpt.b_4 = currentLatLng;
                b.b.a.b.h.g.a_2 icon;
                // From API 21 the vector icon is drawn into an ARGB_8888 bitmap of its intrinsic
                // size; on older versions the resource id is passed instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // draw the vector icon into a bitmap for the marker
                    VectorDrawable drawable = (VectorDrawable) SpeedoMeter.this.getDrawable(R.drawable.ic_directions_car_black_24dp);
                    int height = drawable.getIntrinsicHeight();
                    int width = drawable.getIntrinsicWidth();
                    drawable.setBounds(0, 0, width, height);
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    drawable.draw(new Canvas(bitmap));
                    try {
                        d_2 factory = b.b.a.b.b.a_2.g;
                        b.b.a.b.b.a_2.e(factory, "IBitmapDescriptorFactory is not initialized");
                        icon = new b.b.a.b.h.g.a_2(factory.zza(bitmap));
                    } catch (RemoteException ex) {
                        throw new b.b.a.b.h.g.c_2(ex);
                    }
                } else {
                    try {
                        d_2 factory = b.b.a.b.b.a_2.g;
                        b.b.a.b.b.a_2.e(factory, "IBitmapDescriptorFactory is not initialized");
                        icon = new b.b.a.b.h.g.a_2(factory.zza(R.drawable.ic_directions_car_black_24dp));
                    } catch (RemoteException ex) {
                        throw new b.b.a.b.h.g.c_2(ex);
                    }
                }
                currentOpt.e = icon;
                currentOpt.c = "";
                // Until the map has been received the marker step is skipped, but the speed is
                // still shown and checked.
                if(map != null){
                    try {
                        // Clearing first leaves exactly one marker, at the latest position.
                        map.a.clear();
                    } catch (RemoteException ex) {
                        throw new b.b.a.b.h.g.c_2(ex);
                    }
                    try {
                        map.a.C(currentOpt);
                    } catch (RemoteException ex) {
                        throw new b.b.a.b.h.g.c_2(ex);
                    }
                }

                // m/s to km/h
                currentSpeed = location.getSpeed() * 3.6;
                // Two fixed decimals: 16.666 km/h shows as "16.67  KM/H", and 20 m/s becomes
                // 72.00.
                DecimalFormat df = new DecimalFormat("0.00");
                currentSpeedView.setText(df.format(currentSpeed) + "  KM/H");

                // The comparison is strict, so with a limit of 60, 60.00 gives no alert and 60.01
                // does. Every fix over the limit schedules its own alert; the speech engine is
                // created at the first one and kept until the screen is destroyed.
                if ( currentSpeed > speedLimit) {
                    if (textToSpeech == null) {
                        textToSpeech = new TextToSpeech(SpeedoMeter.this, new TtsInitListener(SpeedoMeter.this));
                    }
                    // The alert runs 2000 ms after the fix, on the Looper of the thread that
                    // receives the fix.
                    new Handler().postDelayed(new SpeedAlertRunnable(SpeedoMeter.this), 2000);
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK reads a place from the result intent; other results
        // go straight to the superclass.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
               place.getName();
                place.getLatLng();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back opens ExitActivity and finishes this screen instead of returning to the previous
        // one.
        Intent intent = new Intent(this, ExitActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both ad views are released here because they were created in onCreate and live as long
        // as the activity. So does the speech engine, made at the first alert.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only request code 1 gets a toast; any other code falls through the switch with no
            // effect.
            case 1: {
                // An empty grantResults array, as from a cancelled request, leads to the
                // "Permission Denied" toast.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Even with the first result granted, no toast appears unless fine location is
                    // now granted.
                    if (a.h.c.a_2.a(this,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
