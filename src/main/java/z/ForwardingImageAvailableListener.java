/*
 * Wraps an image-available listener so that it always receives the adapter as the source,
 * whichever inner reader fired.
 */
package z;

import app.camera.capture.CaptureAdapter;

import b0.ImageReaderProxy;
import b0.OnImageAvailableListener;

/** Reports the adapter, not the inner reader, as the one with an image available. */
public class ForwardingImageAvailableListener implements OnImageAvailableListener {
    final CaptureAdapter adapter;
    final OnImageAvailableListener listener;

    public ForwardingImageAvailableListener(CaptureAdapter adapter, OnImageAvailableListener listener, int kind) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageReaderProxy reader) {
        // The incoming reader is ignored, so the wrapped listener sees the same adapter object for
        // every event.
        listener.onImageAvailable(adapter);
    }
}
