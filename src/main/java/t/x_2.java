/*
 * Each state callback is re-posted to executor a, so b runs later on whatever thread a uses while
 * the camera's own callback returns at once; the order between calls depends on a.
 */
package t;

import android.hardware.camera2.CameraDevice;

import java.util.concurrent.Executor;

/** Forwards device state callbacks to b through the executor. */
public class x_2 extends CameraDevice.StateCallback {
    final Executor a;
    final CameraDevice.StateCallback b;

    public x_2(Executor executor, CameraDevice.StateCallback callback) {
        a = executor;
        b = callback;
    }

    /**
     * The camera reference is captured in the lambda and stays held until b runs.
     */
    @Override
    public void onOpened(CameraDevice camera) { a.execute(() -> b.onOpened(camera)); }

    @Override
    public void onDisconnected(CameraDevice camera) { a.execute(() -> b.onDisconnected(camera)); }

    @Override
    public void onError(CameraDevice camera, int error) { a.execute(() -> b.onError(camera, error)); }

    @Override
    public void onClosed(CameraDevice camera) { a.execute(() -> b.onClosed(camera)); }
}
