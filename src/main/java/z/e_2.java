/*
 * Pairs a camera state type with an optional error, null when there is none.
 */
package z;

/** A camera state and its error, if any. */
public class e_2 {
    public final x_2 a;
    public final Throwable b;

    public e_2(x_2 type, Throwable error) {
        a = type;
        b = error;
    }
}
