// Stand-in for the app-compat alert dialog and its builder (a_2).
package a.b.c;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class h extends AlertDialog {

    h(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.b_2 a_4 = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** Creates the dialog from the parameters in a_4. */
        public h a() {
            // Only view and cancel flag; app-compat's builder applies all its parameters.
            h dialog = new h(context);
            dialog.setView(a_4.j);
            dialog.setCancelable(a_4.f);
            return dialog;
        }
    }
}
