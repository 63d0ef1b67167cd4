// Stand-in for the maps library's camera-update factory.
package b.b.a.b.h.f;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public final class a_2 {

    /**
     * Wraps a local Position and never throws, unlike the library, which asks the maps service.
     */
    public b.b.a.b.d.b_2 q(LatLng target, float zoom) throws RemoteException {
        return new b.b.a.b.d.b_2(new Position(target, zoom));
    }

    public static final class Position {
        public final LatLng target;
        public final float zoom;

        Position(LatLng target, float zoom) {
            this.target = target;
            this.zoom = zoom;
        }
    }
}
