// Stand-in for the tasks library's task, already complete: d hands a success to its listener,
// c a failure to its listener.
package b.b.a.b.g;

import android.app.Activity;

import b.b.a.b.j.g;
import b.b.a.b.j.h;

public final class Task {
    private final Object result;
    private final Exception failure;

    Task(Object result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    /**
     * Activity ignored, listener called at once; Play services tasks post it.
     */
    public Task d(Activity activity, h listener) {
        if (failure == null) {
            listener.c(result);
        }
        return this;
    }

    public Task c(Activity activity, g listener) {
        if (failure != null) {
            listener.b(failure);
        }
        return this;
    }
}
