package t;

import android.hardware.camera2.CameraManager;

/** A camera availability callback. */
public class z_2 extends CameraManager.AvailabilityCallback {
}
