/*
 * Treats each result object it receives as a Location, stores that position on SpeedoMeter, builds
 * a camera update for it and applies the update to the speedometer's map, then makes a series of
 * further calls on the same map. Each RemoteException thrown by the factory or map calls is
 * wrapped in b.b.a.b.h.g.c_2 and rethrown, so one failing step stops the steps after it. The
 * constructor only calls d on the speedometer's fusedLocationClient and keeps no result.
 */
package app.speed.listeners;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.garsavan.digital.speedometer.odometer.gps.speedtracking.SpeedoMeter;

import java.util.Objects;

public class CameraFollower implements b.b.a.b.j.h {

    public final SpeedoMeter speedometer;

    public CameraFollower(SpeedoMeter speedometer) {
        this.speedometer = speedometer;
        speedometer.fusedLocationClient.d();
    }

    @Override
    public void c(Object o) {
        Location location = (Location) o;
        // A null location skips everything, leaving currentLatLng and the map untouched.
        if (location != null) {
            speedometer.currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            b.b.a.b.h.a_2 map = speedometer.map;
            LatLng target = speedometer.currentLatLng;
            b.b.a.b.d.b_2 update;
            try {
                b.b.a.b.h.f.a_2 factory = b.b.a.b.b.a_2.f;
                b.b.a.b.b.a_2.e(factory, "CameraUpdateFactory is not initialized");
                // The update is built from the new currentLatLng and 15.0F, and only after the
                // factory has passed the initialization check above.
                update = factory.q(target, 15.0F);
                Objects.requireNonNull(update, "null reference");
            } catch (RemoteException remoteException) {
                throw new b.b.a.b.h.g.c_2(remoteException);
            }
            // The map must already be set at this point, or requireNonNull throws
            // NullPointerException.
            Objects.requireNonNull(map);
            try {
                map.a.d(update);
            } catch (RemoteException remoteException) {
                throw new b.b.a.b.h.g.c_2(remoteException);
            }
            b.b.a.b.h.a_2 current = speedometer.map;
            if (current != null) {
                try {
                    current.a.a(1);
                } catch (RemoteException remoteException) {
                    throw new b.b.a.b.h.g.c_2(remoteException);
                }
                // Each later step re-reads speedometer.map, and requireNonNull throws if the field
                // is null at that moment.
                current = speedometer.map;
                Objects.requireNonNull(current);
                try {
                    current.a.D(true);
                } catch (RemoteException remoteException) {
                    throw new b.b.a.b.h.g.c_2(remoteException);
                }
                current = speedometer.map;
                Objects.requireNonNull(current);
                b.b.a.b.h.e settings;
                try {
                    // The settings wrapper is created once and then cached on the map
                    if (current.b == null) {
                        current.b = new b.b.a.b.h.e(current.a.k());
                    }
                    settings = current.b;
                } catch (RemoteException remoteException) {
                    throw new b.b.a.b.h.g.c_2(remoteException);
                }
                Objects.requireNonNull(settings);
                try {
                    settings.a.B(true);
                } catch (RemoteException remoteException) {
                    throw new b.b.a.b.h.g.c_2(remoteException);
                }
                current = speedometer.map;
                Objects.requireNonNull(current);
                try {
                    // clear is the last call, made after the update above has already been applied
                    // to the map.
                    current.a.clear();
                } catch (RemoteException remoteException) {
                    throw new b.b.a.b.h.g.c_2(remoteException);
                }
            }
        }
    }
}
