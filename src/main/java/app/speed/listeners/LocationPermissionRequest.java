/*
 * Works as a callback: whenever it receives a result, it checks the location permissions against
 * the stored context and, if neither is granted, requests them through the stored activity.
 */
package app.speed.listeners;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class LocationPermissionRequest implements b.b.a.b.j.h {

    public final Context context;
    public final Activity activity;

    public LocationPermissionRequest(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void c(Object o) {
        // The result is only cast and never read afterwards; an object of another type makes the
        // cast throw ClassCastException.
        b.b.a.b.g.e locationResponse = (b.b.a.b.g.e) o;
        // The request is made only when both checks fail: with fine location granted and coarse
        // denied, for example, nothing is requested.
        if (a.h.c.a_2.a(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && a.h.c.a_2.a(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Neither location permission is granted yet, so ask for both
            String[] permissions = {
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                a.h.b.a_2.e(activity, permissions, 121);
            }
        }
    }
}
