// Stand-in for the common library's API exception: b is its status.
package b.b.a.b.c.k;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
    public final Status b;

    /**
     * No message, unlike Play services' status-based one.
     */
    public b_2(Status status) {
        b = status;
    }
}
