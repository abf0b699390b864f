/*
 * Exposes an encoder's supported bitrate range as a raw Range.
 */
package w0;

import android.util.Range;

/** Video encoder info: c() is the supported bitrate range. */
public interface f0_2 {
    Range c();
}
