/*
 * Receives ad callbacks for a SpeedoMeter screen and reveals that screen's banner container once
 * an ad finishes loading; every other callback does nothing.
 */
package app.speed.listeners;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.garsavan.digital.speedometer.odometer.gps.speedtracking.SpeedoMeter;

public class AdLoadListener implements AdListener {

    public final SpeedoMeter speedometer;

    public AdLoadListener(SpeedoMeter speedometer) {
        this.speedometer = speedometer;
    }

    /**
     * Errors are ignored, so a failed load leaves the container at whatever visibility it already
     * had.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        speedometer.bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
