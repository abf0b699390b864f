/*
 * Runnable that replays one load callback on the listener held as j of the adapter's f1_2 helper,
 * unpacking the pair into window index and period id. Kind 0 calls e and 1 calls D; every other
 * value falls through to v, so 2 is never tested directly.
 */
package l2;

import android.util.Pair;

import app.camera.capture.CaptureAdapter;

import c3.d0_2;
import c3.i0_2;

/** Forwards a load event to the target listener: kind 0 e, 1 D, 2 v. */
public class z0_2 implements Runnable {
    public final CaptureAdapter a;
    public final Pair b;
    public final c3.u_2 c;
    public final c3.z_2 d;
    public final int e;

    public z0_2(CaptureAdapter adapter, Pair pair, c3.u_2 info, c3.z_2 data, int kind) {
        a = adapter;
        b = pair;
        c = info;
        d = data;
        e = kind;
    }

    @Override
    public void run() {
        i0_2 target = (i0_2) ((f1_2) a.helper).j;
        int window = (Integer) b.first;
        d0_2 id = (d0_2) b.second;
        if (e == 0)
            target.e(window, id, c, d);
        else if (e == 1)
            target.D(window, id, c, d);
        else
            target.v(window, id, c, d);
    }
}
