/*
 * Base dispatcher: it always reports that dispatch is needed and hands each task straight to its
 * executor, without using context.
 */
package dispatch;

import java.util.concurrent.Executor;

/** Runs tasks on an executor; the type of LimitedDispatcher.dispatcher. */
public class Dispatcher {
    public final Executor executor;

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }

    public boolean isDispatchNeeded(Dispatcher context) {
        return true;
    }

    public void dispatch(Dispatcher context, Runnable task) {
        executor.execute(task);
    }
}
