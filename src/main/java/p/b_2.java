/*
 * a() returns a, b, c and d as a list and throws unless a and d differ from -1 and b and c are
 * positive; for example, b = 0 fails.
 */
package p;

import java.util.List;

/** Audio settings builder: source a, sample rate b, channels c, format d (-1 unset); a() builds an immutable list. */
public class b_2 {
    public int a = -1, b = -1, c = -1, d = -1;

    public Object a() {
        if (a == -1 || b <= 0 || c <= 0 || d == -1)
            throw new IllegalArgumentException("Required settings missing or non-positive");
        return List.of(a, b, c, d);
    }
}
