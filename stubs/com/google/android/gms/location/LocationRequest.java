// Stand-in for the location library's request: interval, priority, fastest interval (d, set: e)
// and smallest displacement in metres (h).
package com.google.android.gms.location;

public final class LocationRequest {
    public long interval;
    public int priority;
    public long d;
    public boolean e;
    public float h;

    public LocationRequest g(long millis) {
        interval = millis;
        return this;
    }

    public static void i(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
    }

    public LocationRequest h(int priority) {
        // Any value is kept here; the real setter rejects unknown priorities.
        this.priority = priority;
        return this;
    }
}
