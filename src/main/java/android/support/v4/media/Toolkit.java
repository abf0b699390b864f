/*
 * Holds a process-wide cookie monitor and writes error logs under the tag mcssdk.
 */
package android.support.v4.media;

import android.util.Log;

import cookies.CookieMonitorInfo;

public class Toolkit {
    /** The monitored cookie; null turns the monitor off. */
    public static CookieMonitorInfo cookieMonitor;

    public static void logError(String msg) {
        Log.e("mcssdk", msg);
    }
}
