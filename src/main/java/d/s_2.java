/*
 * Runnable that, when run, passes observer b to i on the adapter's owner, which is cast to
 * androidx.lifecycle.d0_2.
 */
package d;

import androidx.lifecycle.d0_2;

import app.camera.capture.CaptureAdapter;

import b0.n1_2;

/** Stops a removed observer from watching the adapter's live data. */
public class s_2 implements Runnable {
    public final CaptureAdapter a;
    public final n1_2 b;

    public s_2(CaptureAdapter adapter, int kind, n1_2 observer) {
        a = adapter;
        b = observer;
    }

    @Override
    public void run() {
        ((d0_2) a.owner).i(b);
    }
}
