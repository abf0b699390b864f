/*
 * Static helpers that forward a throwable to the current thread's uncaught-exception handler and
 * read a finished future's value through Futures.getDone.
 */
package base;

import coroutines.EmptyContext;

import futures.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class BaseUtils {
    /** Hands a task's throwable to the thread's uncaught-exception handler without rethrowing it. */
    public static void handleException(EmptyContext context, Throwable t) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, t);
    }

    public static Object getDoneValue(Future f) throws ExecutionException {
        return Futures.getDone(f);
    }
}
