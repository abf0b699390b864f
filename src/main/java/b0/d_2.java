/*
 * Mutable audio profile pairing a sample rate with a channel count.
 */
package b0;

/** An audio profile: d sample rate, e channel count. */
public class d_2 {
    public int d, e;

    public d_2(int sampleRate, int channels) {
        d = sampleRate;
        e = channels;
    }
}
