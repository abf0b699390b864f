/*
 * Immutable; a is fixed at construction and read directly.
 */
package m2;

/** An event time: the elapsed realtime in ms. */
public class b_2 {
    public final long a;

    public b_2(long a) {
        this.a = a;
    }
}
