// Stand-in for the location library's fused client (a device): it hands on to Android's
// LocationManager and its GPS provider.
package b.b.a.b.g;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only the GPS provider is used, for last fixes and updates alike, and the priority is never read;
 * Play services' fused client picks among sources by priority.
 */
public final class a_2 {
    private final LocationManager manager;
    private final Map<b_2, LocationListener> listeners = new HashMap<>();

    public a_2(Activity activity) {
        manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    /** A task with the last known GPS fix, null when there is none. */
    public Task d() {
        return new Task(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER), null);
    }

    public void f(LocationRequest request, b_2 callback, Looper looper) {
        LocationListener listener = listeners.computeIfAbsent(callback, c -> new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                c.onLocationResult(new LocationResult(Collections.singletonList(location)));
            }

            @Override
            public void onLocationChanged(List<Location> locations) {
                c.onLocationResult(new LocationResult(locations));
            }
        });
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, request.h, listener,
                looper != null ? looper : Looper.myLooper());
    }

    public void e(b_2 callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            manager.removeUpdates(listener);
        }
    }
}
