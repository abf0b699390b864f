/*
 * Thin static facade. Only error also takes a Throwable, which Log prints together with its stack
 * trace.
 */
package log;

import android.util.Log;

/** The open SDK's logger: each level forwards to android.util.Log under the given tag. */
public class SdkLog {
    public static void verbose(String tag, String msg) { Log.v(tag, msg); }

    public static void debug(String tag, String msg) { Log.d(tag, msg); }

    public static void info(String tag, String msg) { Log.i(tag, msg); }

    public static void warn(String tag, String msg) { Log.w(tag, msg); }

    public static void error(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }
}
