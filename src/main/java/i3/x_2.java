/*
 * Runnable whose kind chooses the path: 1 calls recordRendererEnabled; any other value reports a
 * disabling to the analytics collector.
 */
package i3;

import app.camera.capture.CaptureAdapter;

import m2.b_2;
import m2.v_2;

/** Kind 1 reports the video renderer enabled, kind 0 disabled (1020). */
public class x_2 implements Runnable {
    public final CaptureAdapter a;
    public final l2.f_2 b;
    public final int c;

    public x_2(CaptureAdapter adapter, l2.f_2 counters, int kind) {
        a = adapter;
        b = counters;
        c = kind;
    }

    @Override
    public void run() {
        if (c == 1) {
            a.recordRendererEnabled(b);
            return;
        }
        // Reaches the collector through helper, then a, then r; the event's kind 2 is what a_2.d
        // reads as video disabling.
        v_2 collector = (v_2) ((l2.d0_2) a.helper).a.r;
        b_2 time = collector.i();
        collector.j(time, 1020, new m2.f_2(time, b, 2));
    }
}
