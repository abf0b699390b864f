/*
 * Wraps a CaptureAdapter as camera-manager compat. The factory builds that adapter from a context
 * and a y_2 carrying the callback handler.
 */
package u;

import android.content.Context;
import android.os.Handler;

import app.camera.capture.CaptureAdapter;

/** Camera-manager compat; a is the type-11 adapter. */
public class u_2 {
    public final CaptureAdapter a;

    public u_2(CaptureAdapter manager) {
        a = manager;
    }

    public static u_2 a(Context context, Handler handler) {
        return new u_2(new CaptureAdapter(context, new y_2(handler)));
    }
}
