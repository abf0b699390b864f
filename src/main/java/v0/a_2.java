/*
 * Font request result: a receives the typeface, b a failure reason.
 */
package v0;

import android.graphics.Typeface;

/** A font request callback. */
public interface a_2 {
    void a(Typeface typeface);

    void b(int reason);
}
