/*
 * Reads the camera's supported hardware level once, in the constructor, and keeps it with the
 * camera id.
 */
package t;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;

import u.a_2;
import u.u_2;

import z.z_2;

/** One camera's hardware level b, which fixes its supported surface combinations. */
public class e3_2 {
    public final String a;
    public final int b;

    public e3_2(Context context, String cameraId, u_2 manager, e_2 profiles) throws z_2 {
        a = cameraId;
        try {
            Integer level = manager.a.getCameraCharacteristics(cameraId)
                    .get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            // A null level falls back to LEGACY.
            b = level == null ? CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY : level;
        } catch (a_2 e) {
            // The camera access error is rethrown as a z_2, so callers handle a single checked
            // exception type.
            throw new z_2(e);
        }
    }
}
