/*
 * Builds a location request, checks it against the device's location settings, and attaches a
 * LocationPermissionRequest for success and a ResolutionStarter for failure to the resulting task.
 * The chain is one statement, so both listeners go on the same task.
 */
package b.b.a.c;

import android.app.Activity;
import android.content.Context;

import app.speed.listeners.LocationPermissionRequest;
import app.speed.listeners.ResolutionStarter;

import b.b.a.b.g.SettingsClient;

import com.google.android.gms.location.LocationRequest;

/**
 * Checks the location settings for an accurate request: when they are met, location permission
 * is asked for; when not, the settings screen's resolution is started.
 */
public final class a_2 {

    /**
     * context goes only to the permission listener; the settings client and the resolution starter
     * are built from the activity alone.
     */
    public static void a(Context context, Activity activity) {
        LocationRequest request = new LocationRequest();
        request.h(100);
        new SettingsClient(activity).check(request)
                .d(activity, new LocationPermissionRequest(context, activity))
                .c(activity, new ResolutionStarter(activity));
    }
}
