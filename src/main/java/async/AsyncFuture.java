/*
 * A Future of Object that also accepts listeners, each paired with the executor it runs on.
 */
package async;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future that runs its listeners on their executors once it completes. */
public interface AsyncFuture extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
