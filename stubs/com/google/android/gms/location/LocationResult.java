// Stand-in for the location library's result: b_4 holds the fixes, newest last.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {
    public final List<Location> b_4;

    public LocationResult(List<Location> locations) {
        b_4 = locations;
    }
}
