/*
 * Extends FutureChain. Only when its own cancel succeeds does it pass the same mayInterrupt on to
 * the input, which must then be a Future.
 */
package futures;

import java.util.concurrent.Future;

/** The output of a step chained on inputFuture; cancelling it also cancels the input it still holds. */
public class ChainingFuture extends FutureChain {
    public Object inputFuture;

    @Override
    public boolean cancel(boolean mayInterrupt) {
        Object input = inputFuture;
        boolean cancelled = super.cancel(mayInterrupt);
        if (cancelled && input != null)
            ((Future) input).cancel(mayInterrupt);
        return cancelled;
    }
}
