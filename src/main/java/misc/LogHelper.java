/*
 * Appends tail to builder, which stays changed, then logs the whole text at info level.
 */
package misc;

import android.util.Log;

public class LogHelper {
    public static void appendAndLog(StringBuilder builder, String tail, String tag) {
        Log.i(tag, builder.append(tail).toString());
    }
}
