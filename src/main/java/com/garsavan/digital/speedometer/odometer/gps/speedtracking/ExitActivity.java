/*
 * Shows an exit screen with two buttons and a banner ad: one button and the back key start
 * SpeedoMeter and close this screen, while the other button only closes it.
 */
package com.garsavan.digital.speedometer.odometer.gps.speedtracking;

import a.b.c.i;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import app.speed.listeners.BannerAdListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class ExitActivity extends i {

    public AdView adView;
    public RelativeLayout bannerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ExitActivity.this, SpeedoMeter.class));
                finish();
            }
        });

        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        adView = new AdView(this, getResources().getString(R.string.fb_bannar_id), AdSize.BANNER_HEIGHT_50);

        // bannerLayout is assigned before either load call, so BannerAdListener finds it when an
        // ad arrives.
        bannerLayout = findViewById(R.id.banner);

        bannerLayout.addView(adView);

        adView.loadAd();

        // Only this second load carries BannerAdListener, which is what makes bannerLayout visible
        // once an ad loads.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new BannerAdListener(this)).build());

    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, SpeedoMeter.class));
        finish();
    }

    @Override
    public void onDestroy() {
        // The AdView is destroyed only if onCreate got far enough to create it.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
}
