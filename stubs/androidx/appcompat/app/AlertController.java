// Stand-in for the app-compat alert controller: b_2 holds a dialog's parameters.
package androidx.appcompat.app;

import android.view.View;

public class AlertController {

    public static class b_2 {
        /** The custom view. */
        public View j;
        /** Whether the dialog can be cancelled. */
        public boolean f = true;
    }
}
