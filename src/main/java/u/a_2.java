/*
 * Wraps a CameraAccessException, keeping its message, the exception itself as cause and its reason
 * code; a is a plain factory.
 */
package u;

import android.hardware.camera2.CameraAccessException;

/** A camera access error and its reason. */
public class a_2 extends Exception {
    public final int reason;

    public a_2(CameraAccessException e) {
        super(e.getMessage(), e);
        reason = e.getReason();
    }

    public static a_2 a(CameraAccessException e) {
        return new a_2(e);
    }
}
