/*
 * Holds one value in a and pushes each new value to the observers in b. f() also replays the
 * current value when it is not null.
 */
package androidx.lifecycle;

import b0.n1_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A mutable live value; each value set goes to the observers added with f(). */
public class d0_2 {
    public Object a;
    /**
     * Copy-on-write, so observers can be added or removed while j() is iterating without
     * disturbing that loop.
     */
    public final List<n1_2> b = new CopyOnWriteArrayList<>();

    public Object e() {
        return a;
    }

    public void j(Object value) {
        a = value;
        for (n1_2 observer : b)
            observer.b(value);
    }

    /** Observes until i() removes the observer; a value already set is delivered at once. */
    public void f(n1_2 observer) {
        b.add(observer);
        if (a != null)
            observer.b(a);
    }

    public void i(n1_2 observer) {
        b.remove(observer);
    }
}
