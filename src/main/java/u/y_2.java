/*
 * Shared camera-manager compat state: a map that is locked on itself, plus a fixed handler.
 */
package u;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/** Manager compat data: wrapped availability callbacks (a, also the lock) and the callback handler. */
public class y_2 {
    /**
     * A raw HashMap is not synchronized itself, so every reader and writer must hold its lock.
     */
    public final Map a = new HashMap();
    public final Handler b;

    public y_2(Handler handler) {
        b = handler;
    }
}
