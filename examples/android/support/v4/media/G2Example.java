/*
 * Drives two helpers by hand. A SerialExecutor's backing executor only appends tasks to a list,
 * and the loop that drains that list is what runs them. A FutureChain gets a g_2 listener of kind
 * 4 that wraps a callback. Setting the completer then fires that listener at once, because its
 * executor is Runnable::run.
 */
package android.support.v4.media;

import futures.FutureCallback;
import futures.FutureChain;

import java.util.ArrayList;
import java.util.List;

import openutils.SerialExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A caller runs a serial queue (kind 21) and a future callback (kind 4). */
@RunWith(RobolectricTestRunner.class)
public class G2Example {
    @Test
    public void run() {
        List<Runnable> worker = new ArrayList<>();
        SerialExecutor queue = new SerialExecutor(worker::add);
        for (String name : new String[] {"first", "second", "third"})
            queue.execute(() -> System.out.println("serial task " + name));
        // Taking each task from the head keeps the order in which they were handed over, and any
        // task queued while the loop runs is also drained.
        while (!worker.isEmpty())
            worker.remove(0).run();

        FutureChain future = new FutureChain();
        future.addListener(new g_2(new FutureCallback() {
            public void onSuccess(Object value) {
                System.out.println("future succeeded with " + value);
            }

            public void onFailure(Throwable t) {
                System.out.println("future failed with " + t);
            }
        }, 4, future), Runnable::run);
        future.completer.set("42");
    }
}
