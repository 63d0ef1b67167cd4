// Stand-in for the ad service's banner sizes (no network).
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
