/*
 * A Runnable that captures a name and two long values; nothing is recorded until run, which passes
 * them unchanged to the adapter's recordPlaybackEvent on whatever thread runs it.
 */
package n2;

import app.camera.capture.CaptureAdapter;

/** Records a decoder initialization; the adapter's type picks audio or video. */
public class m_2 implements Runnable {
    public final CaptureAdapter a;
    public final String b;
    public final long c, d;

    public m_2(CaptureAdapter adapter, String name, long first, long second, int kind) {
        a = adapter;
        b = name;
        c = first;
        d = second;
    }

    @Override
    public void run() {
        a.recordPlaybackEvent(b, c, d);
    }
}
