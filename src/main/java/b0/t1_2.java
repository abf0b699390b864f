/*
 * Observer called with a new value in a() or with an error in b().
 */
package b0;

/** An observer of an observable value. */
public interface t1_2 {
    void a(Object value);

    void b(Throwable error);
}
