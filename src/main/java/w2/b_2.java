/*
 * Stream keys come as a raw List, and the result is itself filterable.
 */
package w2;

import java.util.List;

/** A filterable manifest; a() returns a copy with only the given streams. */
public interface b_2 {
    b_2 a(List streamKeys);
}
