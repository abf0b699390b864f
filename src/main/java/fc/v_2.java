/*
 * Each k() call makes a new main-looper Handler and returns its post method as an Executor.
 */
package fc;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The main-thread executor. */
public class v_2 {
    public static Executor k() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
