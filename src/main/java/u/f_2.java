/*
 * Decorates a capture callback: every callback is re-posted to executor a and replayed on b with
 * the same arguments, so b runs on a's thread instead of the camera's callback thread.
 */
package u;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import java.util.concurrent.Executor;

/** Forwards capture callbacks to b through the executor. */
public class f_2 extends CameraCaptureSession.CaptureCallback {
    /**
     * Decides the thread and the order in which b sees callbacks; an executor that runs tasks on
     * the calling thread keeps forwarding synchronous.
     */
    final Executor a;
    final CameraCaptureSession.CaptureCallback b;

    public f_2(Executor executor, CameraCaptureSession.CaptureCallback callback) {
        a = executor;
        b = callback;
    }

    @Override
    public void onCaptureStarted(CameraCaptureSession s, CaptureRequest r, long time, long frame) {
        // The timestamp and frame number are primitives copied into the lambda, so later frames
        // cannot change them.
        a.execute(() -> b.onCaptureStarted(s, r, time, frame));
    }

    @Override
    public void onCaptureProgressed(CameraCaptureSession s, CaptureRequest r, CaptureResult partial) {
        a.execute(() -> b.onCaptureProgressed(s, r, partial));
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession s, CaptureRequest r, TotalCaptureResult result) {
        // The lambda holds the result object until b runs, so a slow executor keeps results alive
        // longer.
        a.execute(() -> b.onCaptureCompleted(s, r, result));
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession s, CaptureRequest r, CaptureFailure failure) {
        a.execute(() -> b.onCaptureFailed(s, r, failure));
    }

    @Override
    public void onCaptureSequenceCompleted(CameraCaptureSession s, int sequence, long frame) {
        a.execute(() -> b.onCaptureSequenceCompleted(s, sequence, frame));
    }

    @Override
    public void onCaptureSequenceAborted(CameraCaptureSession s, int sequence) {
        a.execute(() -> b.onCaptureSequenceAborted(s, sequence));
    }

    @Override
    public void onCaptureBufferLost(CameraCaptureSession s, CaptureRequest r, Surface target, long frame) {
        a.execute(() -> b.onCaptureBufferLost(s, r, target, frame));
    }
}
