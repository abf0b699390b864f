/*
 * Runnable that calls E or B on the adapter helper's target listener with the pair's window index
 * and period id plus the load data. Every kind other than 0 selects B.
 */
package l2;

import android.util.Pair;

import app.camera.capture.CaptureAdapter;

import c3.i0_2;

/** Forwards an upstream-discarded (kind 0, E) or downstream-format (kind 1, B) event to the target listener. */
public class y0_2 implements Runnable {
    public final CaptureAdapter a;
    public final Pair b;
    public final c3.z_2 c;
    public final int d;

    public y0_2(CaptureAdapter adapter, Pair pair, c3.z_2 data, int kind) {
        a = adapter;
        b = pair;
        c = data;
        d = kind;
    }

    @Override
    public void run() {
        i0_2 target = (i0_2) ((f1_2) a.helper).j;
        if (d == 0)
            target.E((Integer) b.first, (c3.d0_2) b.second, c);
        else
            target.B((Integer) b.first, (c3.d0_2) b.second, c);
    }
}
