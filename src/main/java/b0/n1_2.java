/*
 * Wraps an observer with its executor and an on switch a that starts true.
 */
package b0;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Hands live-data values to an observer on its executor while a is set; a Throwable value is an error. */
public class n1_2 {
    public final AtomicBoolean a = new AtomicBoolean(true);
    public final t1_2 c;
    public final Executor d;

    public n1_2(t1_2 observer, Executor executor) {
        c = observer;
        d = executor;
    }

    public void b(Object value) {
        if (a.get())
            d.execute(() -> {
                // Checked again on the executor, so clearing a after a value was queued still
                // stops that delivery.
                if (!a.get())
                    return;
                if (value instanceof Throwable)
                    c.b((Throwable) value);
                else
                    c.a(value);
            });
    }
}
