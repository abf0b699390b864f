/*
 * Queues tasks in arrival order and passes them one at a time to the wrapped executor; both
 * methods hold the object lock.
 */
package openutils;

import android.support.v4.media.g_2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its tasks one after another on executor. */
public class SerialExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable r) {
        // The executor receives a g_2 wrapper of type 21 around r, not r itself.
        tasks.offer(new g_2(this, 21, r));
        if (active == null)
            scheduleNext();
    }

    public synchronized void scheduleNext() {
        // An empty queue sets active to null, so the next execute starts its task at once.
        if ((active = tasks.poll()) != null)
            executor.execute(active);
    }
}
