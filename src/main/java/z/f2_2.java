package z;

import app.camera.capture.CaptureAdapter;

import b0.k1_2;
import b0.l1_2;

/** Reports the adapter, not the inner reader, as the one with an image available. */
public class f2_2 implements k1_2 {
    final CaptureAdapter a;
    final k1_2 b;

    public f2_2(CaptureAdapter adapter, k1_2 listener, int kind) {
        a = adapter;
        b = listener;
    }

    @Override
    public void a(l1_2 reader) {
        b.a(a);
    }
}
