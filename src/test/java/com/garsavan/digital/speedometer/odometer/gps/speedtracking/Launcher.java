/*
 * Runs SpeedoMeter through create, start, resume and visible, then prints the limit label, both
 * speed texts and whether the newest dialog is showing; nothing is asserted.
 */
package com.garsavan.digital.speedometer.odometer.gps.speedtracking;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app as Android does and prints what its first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        SpeedoMeter screen = Robolectric.buildActivity(SpeedoMeter.class).setup().get();
        // Null when no dialog has been shown, hence the null test before isShowing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println(screen.speedLimitText.getText());
        System.out.println(screen.currentSpeedText.getText());
        System.out.println(screen.currentSpeedView.getText());
        System.out.println("Speed-limit dialog open: " + (dialog != null && dialog.isShowing()));
    }
}
