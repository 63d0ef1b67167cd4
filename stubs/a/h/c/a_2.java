// Stand-in for the compat permission check.
package a.h.c;

import android.content.Context;

public final class a_2 {

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
