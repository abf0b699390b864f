/*
 * Runs one deferred event report. It reaches the event collector through the adapter's helper and
 * takes one time value. It then gives collector.j an event code and a lambda that passes that time
 * and the value c, cast to what the kind requires.
 */
package y1;

import app.camera.capture.CaptureAdapter;

import m2.b_2;
import m2.v_2;

/** Reports a decoder release (kind 4 audio, 1012; kind 14 video, 1019) or, kind 13, a video size change (25). */
public class a_2 implements Runnable {
    public final CaptureAdapter a;
    public final int b;
    public final Object c;

    public a_2(int kind, Object value, CaptureAdapter adapter) {
        // Same as the other constructor, with the arguments reordered.
        this(adapter, kind, value);
    }

    public a_2(CaptureAdapter adapter, int kind, Object value) {
        a = adapter;
        b = kind;
        c = value;
    }

    @Override
    public void run() {
        v_2 collector = (v_2) ((l2.d0_2) a.helper).a.r;
        b_2 time = collector.i();
        // Any kind other than 13 or 4 reaches the last branch, so c must then be a String.
        if (b == 13)
            collector.j(time, 25, l -> l.f(time, (e2.l1_2) c));
        else if (b == 4)
            collector.j(time, 1012, l -> l.e(time, (String) c, 1));
        else
            collector.j(time, 1019, l -> l.e(time, (String) c, 0));
    }
}
