// Stand-in for the anet SDK's logger.
package anet.channel.util;

import android.util.Log;

public class ALog {
    public static void e(String tag, String msg, String seq, Throwable t, Object... args) {
        String text = args.length > 0 ? String.format(msg, args) : msg;
        Log.e(tag, seq == null ? text : "[seq:" + seq + "] " + text, t);
    }
}
