// Stand-in for the ad service's load request and its builder (no network).
package com.facebook.ads;

public final class AdLoadConfig {
    AdListener listener;

    public AdLoadConfig withAdListener(AdListener adListener) {
        listener = adListener;
        return this;
    }

    public AdLoadConfig build() {
        return this;
    }
}
