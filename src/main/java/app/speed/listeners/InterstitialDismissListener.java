/*
 * Waits for an interstitial ad to be dismissed and then asks SpeedoMeter to show its speed-limit
 * dialog; the other callbacks are empty.
 */
package app.speed.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.garsavan.digital.speedometer.odometer.gps.speedtracking.SpeedoMeter;

public class InterstitialDismissListener implements InterstitialAdListener {

    public final SpeedoMeter speedometer;

    public InterstitialDismissListener(SpeedoMeter speedometer) {
        this.speedometer = speedometer;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        speedometer.showSpeedLimitDialog();
    }

    /**
     * Nothing here calls showSpeedLimitDialog, so if the ad fails and is never shown or dismissed,
     * this listener never brings up the dialog.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }
}
