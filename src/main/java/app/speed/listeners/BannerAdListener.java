/*
 * Same pattern for ExitActivity: when an ad loads, the activity's banner layout is made visible,
 * and every other callback is empty.
 */
package app.speed.listeners;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.garsavan.digital.speedometer.odometer.gps.speedtracking.ExitActivity;

public class BannerAdListener implements AdListener {

    public final ExitActivity activity;

    public BannerAdListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // bannerLayout is read at callback time, so the activity must assign that field before the
        // ad can finish loading.
        activity.bannerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
