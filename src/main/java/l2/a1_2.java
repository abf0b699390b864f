/*
 * Runnable that unpacks a (window index, period id) pair and calls one of four DRM callbacks on
 * the listener held as j of the adapter's f1_2 helper. Any kind other than 0, 1 or 2 reaches c.
 */
package l2;

import android.util.Pair;

import app.camera.capture.CaptureAdapter;

import c3.d0_2;

/** Forwards a DRM event to the target listener: kind 0 A, 1 f, 2 q, 3 c. */
public class a1_2 implements Runnable {
    public final CaptureAdapter a;
    public final Pair b;
    public final int c;

    public a1_2(CaptureAdapter adapter, Pair pair, int kind) {
        a = adapter;
        b = pair;
        c = kind;
    }

    @Override
    public void run() {
        q2.p_2 target = (q2.p_2) ((f1_2) a.helper).j;
        int window = (Integer) b.first;
        d0_2 id = (d0_2) b.second;
        if (c == 0)
            target.A(window, id);
        else if (c == 1)
            target.f(window, id);
        else if (c == 2)
            target.q(window, id);
        else
            target.c(window, id);
    }
}
