/*
 * Static helpers that send camera log lines to android.util.Log at debug, error and warning level,
 * and make handlers for the main thread.
 */
package c0;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** The camera logger, plus the main-thread handler. */
public class s_2 {
    public static void J(String tag, String msg) { Log.d(tag, msg); }

    public static void K(String tag, String msg) { Log.e(tag, msg); }

    public static void m0(String tag, String msg) { Log.w(tag, msg); }

    public static void n0(String tag, String msg, Throwable t) { Log.w(tag, msg, t); }

    /**
     * Builds a new Handler on every call, so callers never share one instance.
     */
    public static Handler O() {
        return new Handler(Looper.getMainLooper());
    }
}
