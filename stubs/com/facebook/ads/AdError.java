// Stand-in for the ad service's error (no network).
package com.facebook.ads;

public final class AdError {
}
