/*
 * One-shot future. state starts at 0, and complete moves it once to VALUE, FAILED or CANCELLED
 * under the object lock, storing result and opening the latch. Listeners added earlier are queued
 * and run after the lock is released; later ones run at once. get waits on the latch, then turns
 * the state into a value or an exception.
 */
package futures;

import async.AsyncFuture;

import concurrent.Completer;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A future completed through its completer; listeners run once it is done. */
public class FutureChain implements AsyncFuture {
    public static final int VALUE = 1, FAILED = 2, CANCELLED = 3;
    /**
     * Write side of this future; the completer's calls and cancel all end in complete.
     */
    public Completer completer = new Completer(this);
    private final CountDownLatch done = new CountDownLatch(1);
    private final ArrayList<Runnable> listeners = new ArrayList<>();
    /**
     * Volatile so that isDone and isCancelled can read it without the lock.
     */
    private volatile int state;
    private Object result;

    public boolean complete(int newState, Object value) {
        ArrayList<Runnable> pending;
        synchronized (this) {
            if (state != 0)
                return false;
            result = value;
            state = newState;
            done.countDown();
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        // Runs outside the lock, so a listener that calls back into this future cannot deadlock on
        // it.
        for (Runnable listener : pending)
            listener.run();
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (state == 0) {
                listeners.add(task);
                return;
            }
        }
        // Already done: the task runs right away on the caller's thread and submits the listener
        // to its executor.
        task.run();
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return complete(CANCELLED, null);
    }

    @Override
    public boolean isCancelled() {
        return state == CANCELLED;
    }

    @Override
    public boolean isDone() {
        return state != 0;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        done.await();
        return result();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit))
            throw new TimeoutException();
        return result();
    }

    private Object result() throws ExecutionException {
        // Runs only after the latch has opened, so state and result are final here.
        if (state == CANCELLED)
            throw new CancellationException();
        if (state == FAILED)
            throw new ExecutionException((Throwable) result);
        return result;
    }
}
