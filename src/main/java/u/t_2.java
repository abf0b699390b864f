/*
 * Relays camera availability events from the platform manager to callback b, running each on
 * executor a. Both event methods read the d flag while holding lock c. Code that sets d under c
 * therefore cannot interleave with an event that is being queued.
 */
package u;

import android.hardware.camera2.CameraManager;

import d0.i_2;

import t.z_2;

/** Forwards availability events to b on the executor until disabled (d). */
public class t_2 extends CameraManager.AvailabilityCallback {
    final i_2 a;
    final z_2 b;
    public final Object c = new Object();
    /**
     * Guarded by c; once true, later events are dropped, but events already handed to a still run.
     */
    public boolean d;

    public t_2(i_2 executor, z_2 callback) {
        a = executor;
        b = callback;
    }

    @Override
    public void onCameraAvailable(String id) {
        synchronized (c) {
            if (!d)
                a.execute(() -> b.onCameraAvailable(id));
        }
    }

    @Override
    public void onCameraUnavailable(String id) {
        synchronized (c) {
            if (!d)
                a.execute(() -> b.onCameraUnavailable(id));
        }
    }
}
