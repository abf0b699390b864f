/*
 * Observable value: h() fetches it, k() registers an observer on an executor, and i() removes one.
 */
package b0;

import java.util.concurrent.Executor;

/** An observable: fetch the current value, add an observer, remove an observer. */
public interface u1_2 {
    v7.c_2 h();

    void k(t1_2 observer, Executor executor);

    void i(t1_2 observer);
}
