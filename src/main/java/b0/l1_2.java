package b0;

import android.view.Surface;

import java.util.concurrent.Executor;

import z.q1_2;

/** An image reader proxy: l() image format, y() max images. */
public interface l1_2 extends AutoCloseable {
    q1_2 C();

    q1_2 acquireLatestImage();

    void close();

    int getWidth();

    int getHeight();

    int l();

    int y();

    Surface getSurface();

    void o();

    void p(k1_2 listener, Executor executor);
}
