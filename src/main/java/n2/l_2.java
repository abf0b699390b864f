/*
 * run branches on kind: 0 passes the counters to recordRendererEnabled, and every other value, not
 * just 1, dispatches an m2.f_2 with flag 1013 through the collector, using one time value for
 * both.
 */
package n2;

import app.camera.capture.CaptureAdapter;

import m2.b_2;
import m2.v_2;

/** Kind 0 reports the audio renderer enabled, kind 1 disabled (1013). */
public class l_2 implements Runnable {
    public final CaptureAdapter a;
    public final l2.f_2 b;
    public final int c;

    public l_2(CaptureAdapter adapter, l2.f_2 counters, int kind) {
        a = adapter;
        b = counters;
        c = kind;
    }

    @Override
    public void run() {
        if (c == 0) {
            a.recordRendererEnabled(b);
            return;
        }
        // Needs a.helper to be an l2.d0_2 whose a.r is a v_2; otherwise this throws
        // ClassCastException.
        v_2 collector = (v_2) ((l2.d0_2) a.helper).a.r;
        b_2 time = collector.i();
        collector.j(time, 1013, new m2.f_2(time, b, 3));
    }
}
