// Stand-in for the common library's resolvable API exception.
package b.b.a.b.c.k;

import com.google.android.gms.common.api.Status;

public final class i extends b_2 {

    public i(Status status) {
        super(status);
    }
}
