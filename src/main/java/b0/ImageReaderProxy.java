/*
 * Wraps an image reader. It hands out images, reports size, format and capacity, exposes its input
 * surface, and calls a listener on a chosen executor. Its close() declares no checked exception.
 */
package b0;

import android.view.Surface;

import java.util.concurrent.Executor;

import z.ImageProxy;

/** An image reader proxy. */
public interface ImageReaderProxy extends AutoCloseable {
    ImageProxy acquireNextImage();

    ImageProxy acquireLatestImage();

    void close();

    int getWidth();

    int getHeight();

    int getImageFormat();

    int getMaxImages();

    Surface getSurface();

    void clearOnImageAvailableListener();

    void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor);
}
