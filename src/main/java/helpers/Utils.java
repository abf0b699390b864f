/*
 * requireNonNull throws a bare NullPointerException on null. logError appends e to the caller's
 * StringBuilder itself, so msg keeps the text afterwards.
 */
package helpers;

import android.util.Log;

public class Utils {
    public static void requireNonNull(Object o) {
        if (o == null)
            throw new NullPointerException();
    }

    /** Appends the exception to msg and logs the message under tag. */
    public static void logError(Exception e, StringBuilder msg, String tag) {
        Log.e(tag, msg.append(e).toString());
    }
}
