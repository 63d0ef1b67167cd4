// Stand-in for the maps library's unchecked wrapper of a RemoteException.
package b.b.a.b.h.g;

import android.os.RemoteException;

public final class c_2 extends RuntimeException {

    public c_2(RemoteException cause) {
        super(cause);
    }
}
