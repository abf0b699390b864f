/*
 * Write side of a FutureChain: set stores a value and setException stores a failure, and both go
 * through complete, which accepts only the first completion.
 */
package concurrent;

import futures.FutureChain;

/** Completes its future with a value or a failure; false if it was already done. */
public class Completer {
    private final FutureChain future;

    public Completer(FutureChain future) {
        this.future = future;
    }

    public boolean set(Object value) {
        return future.complete(FutureChain.VALUE, value);
    }

    public boolean setException(Throwable t) {
        return future.complete(FutureChain.FAILED, t);
    }
}
