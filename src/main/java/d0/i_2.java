/*
 * Executor over a Handler; post returns false while the looper is quitting, which becomes a
 * RejectedExecutionException instead of a silently dropped task.
 */
package d0;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** Runs tasks on a handler's thread. */
public class i_2 implements Executor {
    public final Handler a;

    public i_2(Handler handler) {
        a = handler;
    }

    @Override
    public void execute(Runnable task) {
        if (!a.post(task))
            throw new RejectedExecutionException(a + " is shutting down");
    }
}
