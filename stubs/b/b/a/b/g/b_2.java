// Stand-in for the location library's update callback.
package b.b.a.b.g;

import com.google.android.gms.location.LocationResult;

public abstract class b_2 {

    public void onLocationResult(LocationResult result) {
    }
}
