// Stand-in for the maps library's marker options: b_4 position, c title, e icon.
package b.b.a.b.h.g;

import com.google.android.gms.maps.model.LatLng;

public final class b_2 {
    public LatLng b_4;
    public String c;
    public a_2 e;
}
