// Stand-in for the ad service's set-up call (no network): there is nothing to set up.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    /**
     * Empty here, unlike the real SDK set-up.
     */
    public static void initialize(Context context) {
    }
}
