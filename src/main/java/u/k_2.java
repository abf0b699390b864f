/*
 * Holds one final Handler, set by the constructor and never replaced.
 */
package u;

import android.os.Handler;

/** Session compat data: its callback handler. */
public class k_2 {
    public final Handler a;

    public k_2(Handler handler) {
        a = handler;
    }
}
