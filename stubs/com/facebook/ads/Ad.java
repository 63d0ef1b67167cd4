// Stand-in for the ad service's ad (no network).
package com.facebook.ads;

public interface Ad {
}
