/*
 * One shared constant; Size objects are immutable, so it cannot be changed.
 */
package i0;

import android.util.Size;

/** The extra-quality target size. */
public class b_2 {
    public static final Size d = new Size(1280, 720);
}
