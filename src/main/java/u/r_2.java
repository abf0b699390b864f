/*
 * Holds the handler that device-compat callbacks run on, fixed at construction.
 */
package u;

import android.os.Handler;

/** Device compat data: its callback handler. */
public class r_2 {
    public final Handler a;

    public r_2(Handler handler) {
        a = handler;
    }
}
