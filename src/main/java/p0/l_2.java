/*
 * One shared Range from 0 to Integer.MAX_VALUE, with both ends included.
 */
package p0;

import android.util.Range;

/** The fallback (unbounded) bitrate range. */
public class l_2 {
    public static final Range f = new Range<>(0, Integer.MAX_VALUE);
}
