/*
 * Pairs an output surface with a physical camera id, fixed at construction; e() returns the
 * surface and d() the id.
 */
package v;

import android.view.Surface;

/** An output's surface and physical camera id. */
public class OutputConfigImpl {
    final Surface a;
    final String b;

    public OutputConfigImpl(Surface surface, String physicalCameraId) {
        a = surface;
        b = physicalCameraId;
    }

    public String d() { return b; }

    public Surface e() { return a; }
}
