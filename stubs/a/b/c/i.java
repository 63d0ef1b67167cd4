// Stand-in for the app-compat screen base (an Activity): night-mode delegate and fragment lookup.
package a.b.c;

import android.app.Activity;
import android.app.Fragment;
import android.app.UiModeManager;
import android.content.Context;

public class i extends Activity {

    /**
     * New delegate per call; app-compat's screen creates one and returns that same one.
     */
    public Delegate getDelegate() {
        return new Delegate(this);
    }

    public Fragments getSupportFragmentManager() {
        return new Fragments(this);
    }

    /** Sets this app's night mode: 2 night, 1 day (UiModeManager's numbers). */
    public static final class Delegate {
        private final Activity activity;

        Delegate(Activity activity) {
            this.activity = activity;
        }

        public void y(int mode) {
            ((UiModeManager) activity.getSystemService(Context.UI_MODE_SERVICE)).setApplicationNightMode(mode);
        }
    }

    /** Finds the screen's fragments by id. */
    public static final class Fragments {
        private final Activity activity;

        Fragments(Activity activity) {
            this.activity = activity;
        }

        public Fragment a(int id) {
            return activity.getFragmentManager().findFragmentById(id);
        }
    }
}
