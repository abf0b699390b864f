/*
 * Keeps TickTask objects and a one-thread scheduled executor; tickRunnable ticks every listed task
 * in list order, and add hands each new task to that executor wrapped in a g_2 of type 26 rather
 * than touching the list itself.
 */
package timers;

import android.support.v4.media.g_2;

import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import scheduling.TickTask;

/** Ticks every registered task once a second on its own thread. */
public class TickDispatcher {
    public final ArrayList<TickTask> tasks = new ArrayList<>();
    public ScheduledFuture<?> future;
    public final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
    public final Runnable tickRunnable = () -> {
        for (TickTask task : tasks)
            task.tick();
    };

    public void add(TickTask task) {
        executor.execute(new g_2(this, 26, task));
    }
}
