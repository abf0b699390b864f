/*
 * Video encoder settings fixed at construction: mime type, frame size, bitrate and frame rate,
 * read by g0_2.q to build a MediaFormat.
 */
package w0;

import android.util.Size;

/** A video encoder config. */
public class d_2 {
    public final String a;
    public final Size b;
    public final int c, d;

    public d_2(String mime, Size size, int bitrate, int frameRate) {
        a = mime;
        b = size;
        c = bitrate;
        d = frameRate;
    }
}
