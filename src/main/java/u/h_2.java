/*
 * Decorates a session state callback: every call, including onSurfacePrepared, is re-posted to
 * executor a and replayed on b with unchanged arguments.
 */
package u;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.concurrent.Executor;

/** Forwards session state callbacks to b through the executor. */
public class h_2 extends CameraCaptureSession.StateCallback {
    /**
     * All callbacks go through this one executor, so b sees them in the order a runs them; a
     * serial executor keeps the order in which the session reported them.
     */
    final Executor a;
    final CameraCaptureSession.StateCallback b;

    public h_2(Executor executor, CameraCaptureSession.StateCallback callback) {
        a = executor;
        b = callback;
    }

    @Override
    public void onConfigured(CameraCaptureSession s) { a.execute(() -> b.onConfigured(s)); }

    @Override
    public void onConfigureFailed(CameraCaptureSession s) { a.execute(() -> b.onConfigureFailed(s)); }

    @Override
    public void onReady(CameraCaptureSession s) { a.execute(() -> b.onReady(s)); }

    @Override
    public void onActive(CameraCaptureSession s) { a.execute(() -> b.onActive(s)); }

    @Override
    public void onCaptureQueueEmpty(CameraCaptureSession s) { a.execute(() -> b.onCaptureQueueEmpty(s)); }

    @Override
    public void onClosed(CameraCaptureSession s) { a.execute(() -> b.onClosed(s)); }

    @Override
    public void onSurfacePrepared(CameraCaptureSession s, Surface surface) {
        a.execute(() -> b.onSurfacePrepared(s, surface));
    }
}
