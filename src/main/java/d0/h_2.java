/*
 * n creates the future, lets the resolver complete it synchronously before returning, and hands it
 * back as a v7.c_2.
 */
package d0;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** A future completed by the resolver that n() hands it to. */
public class h_2 extends CompletableFuture<Object> implements v7.c_2 {
    /** Completes the future it is given. */
    public interface a {
        void a(h_2 completer);
    }

    public static v7.c_2 n(a resolver) {
        h_2 future = new h_2();
        resolver.a(future);
        return future;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Runs the listener on the executor after completion by either value or exception; if the
        // future is already done, whenComplete fires at once.
        whenComplete((value, error) -> executor.execute(listener));
    }
}
