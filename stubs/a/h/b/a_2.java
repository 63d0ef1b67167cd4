// Stand-in for the compat permission request.
package a.h.b;

import android.app.Activity;

public final class a_2 {

    public static void e(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
