package app.speed.listeners;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class ResolutionStarter implements b.b.a.b.j.g {

    public final Activity activity;

    public ResolutionStarter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Exception e) {
        // Exceptions of any other type pass through with no dialog.
        if (e instanceof b.b.a.b.c.k.i) {
            // Location settings are not satisfied, but this can be fixed
            // by showing the user a dialog
            try {
                // Show the resolution dialog; the result arrives in onActivityResult.
                b.b.a.b.c.k.b_2 resolvable = (b.b.a.b.c.k.i) e;
                Status status = resolvable.b;
                // When status.g() is false nothing is started and the failure is dropped.
                if (status.g()) {
                    PendingIntent pendingIntent = status.e;
                    Objects.requireNonNull(pendingIntent, "null reference");
                    // Request code 0 is what onActivityResult receives; the null fill-in intent
                    // and zero flags start the sender unchanged.
                    activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 0, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException sendEx) {
                // Ignored.
            }
        }
    }
}
