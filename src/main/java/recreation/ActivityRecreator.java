/*
 * Both fields are filled once, when the class loads, by reflection on android.app.ActivityThread.
 */
package recreation;

import android.os.IBinder;

import java.lang.reflect.Method;

/** ActivityThread.performStopActivity in its two forms, each null when absent. */
public class ActivityRecreator {
    public static Method performStopActivity3Params = find(IBinder.class, boolean.class, String.class);
    public static Method performStopActivity2Params = find(IBinder.class, boolean.class);

    private static Method find(Class<?>... params) {
        try {
            Method m = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", params);
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            // Any Throwable, whether from a missing class or method or a refused setAccessible,
            // ends here, so callers must null-check both fields before use.
            return null;
        }
    }
}
