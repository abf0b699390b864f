/*
 * Holds a fraction as numerator a and denominator b; toString prints them as "a/b", e.g. "3/4",
 * without reducing.
 */
package c0;

/** A long rational. */
public class r_2 {
    public final long a, b;

    public r_2(int kind, long numerator, long denominator) {
        a = numerator;
        b = denominator;
    }

    @Override
    public String toString() {
        return a + "/" + b;
    }
}
