/*
 * A runnable that, when run, passes the stored reason to the callback's b().
 */
package c;

import app.camera.capture.CaptureAdapter;

import v0.a_2;

/** Tells a font request callback that the request failed. */
public class d_2 implements Runnable {
    public final CaptureAdapter adapter;
    public final a_2 callback;
    public final int reason;

    public d_2(CaptureAdapter adapter, a_2 callback, int reason) {
        this.adapter = adapter;
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.b(reason);
    }
}
