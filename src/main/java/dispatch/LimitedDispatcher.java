/*
 * Caps concurrency on top of another dispatcher. dispatch queues the task, then tries to claim a
 * worker slot with a CAS loop; if it wins a slot, it submits a g_2 built from this and the first
 * polled task. obtainTask hands out further tasks and gives up the slot when the queue is empty,
 * then checks again so that late arrivals are not stranded.
 */
package dispatch;

import android.support.v4.media.g_2;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** Runs tasks on dispatcher with at most parallelism workers at a time. */
public class LimitedDispatcher extends Dispatcher {
    /**
     * The updater needs a volatile int field with exactly the name "workers".
     */
    public static final AtomicIntegerFieldUpdater<LimitedDispatcher> runningWorkers =
            AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "workers");
    private volatile int workers;
    public final Dispatcher dispatcher;
    private final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public LimitedDispatcher(Dispatcher dispatcher, int parallelism) {
        super(dispatcher.executor);
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(Dispatcher context, Runnable task) {
        queue.add(task);
        if (!allocateWorker())
            return;
        Runnable first = obtainTask();
        if (first != null)
            dispatcher.dispatch(this, new g_2(this, 15, first));
    }

    /** The next queued task, or null after giving up this worker's slot. */
    public Runnable obtainTask() {
        while (true) {
            Runnable next = queue.poll();
            if (next != null)
                return next;
            runningWorkers.decrementAndGet(this);
            // A task queued between the failed poll and the decrement saw every slot taken, so
            // this recheck reclaims a slot for it.
            if (queue.isEmpty() || !allocateWorker())
                return null;
        }
    }

    private boolean allocateWorker() {
        while (true) {
            int n = workers;
            // Example: with parallelism 2 and 2 workers, the task stays queued for a running
            // worker to poll.
            if (n >= parallelism)
                return false;
            if (runningWorkers.compareAndSet(this, n, n + 1))
                return true;
        }
    }
}
