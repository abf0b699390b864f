/*
 * A lazily created singleton that holds a main-looper Handler and, for each job id, the last task
 * posted for it, so every id has at most one pending post.
 */
package scheduling;

import android.content.Context;
import android.os.Handler;

import android.support.v4.media.g_2;

import java.util.HashMap;

/** Runs jobs on the main looper after their delay (type 24, or 25 at once); a new job replaces a pending one with the same id. */
public class JobScheduler {
    static JobScheduler instance;
    public final Handler handler;
    public final HashMap<String, Runnable> pending = new HashMap<>();

    JobScheduler(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    /**
     * The first caller's context picks the looper; contexts passed later are ignored.
     */
    public static synchronized JobScheduler getInstance(Context c) {
        if (instance == null)
            instance = new JobScheduler(c);
        return instance;
    }

    public synchronized void schedule(Job job, long delayMs) {
        cancel(job.id);
        // A delay of 0 or less gives type 25 and is posted at once, so -5 becomes 0; a positive
        // delay gives type 24.
        g_2 task = new g_2(this, delayMs > 0 ? 24 : 25, job);
        pending.put(job.id, task);
        handler.postDelayed(task, Math.max(0, delayMs));
    }

    public synchronized void cancel(String jobId) {
        Runnable task = pending.remove(jobId);
        if (task != null)
            handler.removeCallbacks(task);
    }
}
