/*
 * Runnable that reports a DRM session acquisition to the listener held as j of the adapter's f1_2
 * helper, passing the pair's window index and period id plus the state.
 */
package d;

import android.util.Pair;

import app.camera.capture.CaptureAdapter;

import l2.f1_2;

/** Tells the target listener that a DRM session was acquired. */
public class p_2 implements Runnable {
    public final CaptureAdapter a;
    public final Pair b;
    public final int c;

    public p_2(CaptureAdapter adapter, Pair pair, int state, int kind) {
        a = adapter;
        b = pair;
        c = state;
    }

    @Override
    public void run() {
        ((q2.p_2) ((f1_2) a.helper).j).n((Integer) b.first, (c3.d0_2) b.second, c);
    }
}
