// Stand-in for the ad service's banner (no network): a load serves a blank ad at once.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    public boolean loaded;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void loadAd() {
        loaded = true;
    }

    public AdLoadConfig buildLoadAdConfig() {
        return new AdLoadConfig();
    }

    public void loadAd(AdLoadConfig config) {
        loaded = true;
        if (config.listener != null) {
            config.listener.onAdLoaded(this);
        }
    }

    public void destroy() {
        loaded = false;
    }
}
