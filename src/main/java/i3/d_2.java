/*
 * Captures a format and a decoder reuse evaluation and, when run, passes both to the adapter's
 * recordMediaEvent.
 */
package i3;

import app.camera.capture.CaptureAdapter;

/** Records a video input format change. */
public class d_2 implements Runnable {
    public final CaptureAdapter a;
    public final e2.t_2 b;
    public final l2.g_2 c;

    public d_2(CaptureAdapter adapter, e2.t_2 format, l2.g_2 evaluation, int kind) {
        a = adapter;
        b = format;
        c = evaluation;
    }

    @Override
    public void run() {
        a.recordMediaEvent(b, c);
    }
}
