/*
 * Listeners added through addListener run on the executor passed with each one.
 */
package v7;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future that runs listeners when done. */
public interface c_2 extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
