/*
 * Robolectric tests of ExitActivity: No and the back key must reopen SpeedoMeter and finish, Yes
 * must only finish, and the banner must be visible after setup and released by destroy.
 */
package com.garsavan.digital.speedometer.odometer.gps.speedtracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so each call sees a newly
     * started activity; if none was started, this fails with NullPointerException rather than an
     * assertion message.
     */
    private static void assertReopensSpeedometer(ExitActivity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(SpeedoMeter.class.getName(), intent.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noAndBackReopenTheSpeedometerYesOnlyFinishes() {
        ExitActivity screen = Robolectric.buildActivity(ExitActivity.class).setup().get();
        screen.findViewById(R.id.btn_no).performClick();
        assertReopensSpeedometer(screen);

        // A new screen for each case, since one that is already finishing would pass isFinishing
        // whatever the action did.
        screen = Robolectric.buildActivity(ExitActivity.class).setup().get();
        screen.onBackPressed();
        assertReopensSpeedometer(screen);

        screen = Robolectric.buildActivity(ExitActivity.class).setup().get();
        screen.findViewById(R.id.btn_yes).performClick();
        // Yes may start nothing, not even the speedometer.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bannerShowsOnceLoadedAndIsReleasedOnDestroy() {
        ActivityController<ExitActivity> controller = Robolectric.buildActivity(ExitActivity.class).setup();
        ExitActivity screen = controller.get();
        assertEquals(View.VISIBLE, screen.bannerLayout.getVisibility());
        controller.destroy();
        assertFalse(screen.adView.loaded);
    }
}
