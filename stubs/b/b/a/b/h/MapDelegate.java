// Stand-in for the maps library's map delegate (a renderer, not rebuilt): it keeps what it is
// told so that it can be read back.
package b.b.a.b.h;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class MapDelegate {
    public boolean myLocationEnabled;
    public final List<b.b.a.b.h.g.b_2> markers = new ArrayList<>();
    public LatLng target;
    public float zoom;
    public int mapType;
    public boolean flag;
    public final Settings settings = new Settings();

    public void m(boolean enabled) throws RemoteException {
        myLocationEnabled = enabled;
    }

    public void clear() throws RemoteException {
        markers.clear();
    }

    public void C(b.b.a.b.h.g.b_2 options) throws RemoteException {
        markers.add(options);
    }

    /** Moves the camera to the update's target and zoom. */
    public void d(b.b.a.b.d.b_2 update) throws RemoteException {
        b.b.a.b.h.f.a_2.Position position = (b.b.a.b.h.f.a_2.Position) update.a;
        target = position.target;
        zoom = position.zoom;
    }

    public void a(int type) throws RemoteException {
        mapType = type;
    }

    public void D(boolean enabled) throws RemoteException {
        flag = enabled;
    }

    public Settings k() throws RemoteException {
        return settings;
    }

    public static final class Settings {
        public boolean flag;

        public void B(boolean enabled) throws RemoteException {
            flag = enabled;
        }
    }
}
