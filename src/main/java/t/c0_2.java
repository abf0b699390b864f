/*
 * There is no range check: h(1) is 0, and h(0) gives -1.
 */
package t;

/** Maps a 1-based constant to its 0-based index. */
public class c0_2 {
    public static int h(int value) {
        return value - 1;
    }
}
