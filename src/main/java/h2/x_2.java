/*
 * c returns Handler.post's result, which is false while the looper is quitting.
 */
package h2;

import android.os.Handler;

/** Posts runnables to a handler. */
public class x_2 {
    public final Handler a;

    public x_2(Handler a) {
        this.a = a;
    }

    public boolean c(Runnable r) {
        return a.post(r);
    }
}
