package com.meizu.cloud.pushinternal;

import android.util.Log;

/** Stand-in for the Meizu push SDK's logger. */
public class DebugLogger {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
