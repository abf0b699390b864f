/*
 * Immutable holder of three ints and a Range, set once by the constructor with no checks on them.
 */
package p0;

import android.util.Range;

/** An audio spec: source a, source format b, sample-rate range d, channel count e; -1 is auto. */
public class a_2 {
    public final int a, b, e;
    public final Range d;

    public a_2(int source, int format, Range sampleRates, int channels) {
        a = source;
        b = format;
        d = sampleRates;
        e = channels;
    }
}
