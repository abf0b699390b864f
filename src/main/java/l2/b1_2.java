/*
 * Runnable that replays a failed or canceled load on the target listener. It takes the window
 * index and period id from the pair and passes them with the info, data, IOException and
 * wasCanceled flag. The adapter's helper must be an f1_2 whose j implements c3.i0_2.
 */
package l2;

import android.util.Pair;

import app.camera.capture.CaptureAdapter;

import java.io.IOException;

/** Forwards a load error to the target listener. */
public class b1_2 implements Runnable {
    public final CaptureAdapter a;
    public final Pair b;
    public final c3.u_2 c;
    public final c3.z_2 d;
    public final IOException e;
    public final boolean f;

    public b1_2(CaptureAdapter adapter, Pair pair, c3.u_2 info, c3.z_2 data, IOException error,
            boolean wasCanceled, int kind) {
        a = adapter;
        b = pair;
        c = info;
        d = data;
        e = error;
        f = wasCanceled;
    }

    @Override
    public void run() {
        ((c3.i0_2) ((f1_2) a.helper).j).G((Integer) b.first, (c3.d0_2) b.second, c, d, e, f);
    }
}
