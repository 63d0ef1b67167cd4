// Stand-in for the common library's status: e the resolution, if any.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final PendingIntent e;

    public Status(PendingIntent resolution) {
        e = resolution;
    }

    /** Whether there is a resolution. */
    public boolean g() {
        return e != null;
    }
}
