/*
 * a(completer) schedules a read of the owner's current value on the executor from fc.v_2.k() and
 * settles the completer from it: null fails with IllegalStateException, a Throwable value fails
 * with that Throwable, and anything else completes normally.
 */
package t;

import androidx.lifecycle.d0_2;

import app.camera.capture.CaptureAdapter;

import d0.h_2;

/** Completes a future on the main thread with the current value of the target's live data. */
public class g_2 implements h_2.a {
    public final CaptureAdapter a;

    public g_2(int kind, CaptureAdapter target) {
        a = target;
    }

    @Override
    public void a(h_2 completer) {
        fc.v_2.k().execute(() -> {
            Object value = ((d0_2) a.owner).e();
            if (value == null)
                completer.completeExceptionally(new IllegalStateException("No value set yet"));
            else if (value instanceof Throwable)
                completer.completeExceptionally((Throwable) value);
            else
                completer.complete(value);
        });
    }
}
