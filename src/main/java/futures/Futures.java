/*
 * Blocking helpers. Both public methods call get, which loops on Future.get and swallows
 * InterruptedException until a value or ExecutionException arrives, then sets the interrupt flag
 * again in finally.
 */
package futures;

import async.AsyncFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class Futures {
    /** get(), retrying on interrupt and re-interrupting the thread afterwards. */
    public static Object getUninterruptibly(AsyncFuture f) throws ExecutionException {
        return get(f);
    }

    public static Object getDone(Future f) throws ExecutionException {
        // Throws instead of blocking unless the future has already finished.
        if (!f.isDone())
            throw new IllegalStateException("Future was expected to be done: " + f);
        return get(f);
    }

    private static Object get(Future f) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return f.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted)
                Thread.currentThread().interrupt();
        }
    }
}
