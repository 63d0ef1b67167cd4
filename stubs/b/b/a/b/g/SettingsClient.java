// Stand-in for the location library's settings client: it checks the device's location
// settings against a request.
package b.b.a.b.g;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

public final class SettingsClient {
    private final Activity activity;

    public SettingsClient(Activity activity) {
        this.activity = activity;
    }

    /**
     * Succeeds when the provider the request needs is on (GPS for the most accurate priority,
     * 100); else fails with a resolvable exception whose status opens the location settings.
     */
    public Task check(LocationRequest request) {
        // Answers at once from one provider; Play services checks asynchronously from a
        // LocationSettingsRequest.
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        String provider = request.priority == 100 ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        if (manager.isProviderEnabled(provider)) {
            return new Task(new e(), null);
        }
        PendingIntent settings = PendingIntent.getActivity(activity, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return new Task(null, new b.b.a.b.c.k.i(new Status(settings)));
    }
}
