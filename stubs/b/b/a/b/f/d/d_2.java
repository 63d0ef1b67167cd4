// Stand-in for the maps library's icon factory: an icon from a bitmap or a resource id.
package b.b.a.b.f.d;

import android.graphics.Bitmap;
import android.os.RemoteException;

public final class d_2 {

    public b.b.a.b.d.b_2 zza(Bitmap bitmap) throws RemoteException {
        return new b.b.a.b.d.b_2(bitmap);
    }

    public b.b.a.b.d.b_2 zza(int resId) throws RemoteException {
        return new b.b.a.b.d.b_2(resId);
    }
}
