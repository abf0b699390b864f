/*
 * Static mutable context, null until assigned.
 */
package global;

import android.content.Context;

/** The application context for the SDK singletons, set by init. */
public class AppGlobal {
    public static Context context;
}
