/*
 * Mutable video profile whose public fields are set by the constructor, with width in e and height
 * in f.
 */
package b0;

/** A video profile: mime a, bitrate b, frame rate c, width e, height f. */
public class f_2 {
    public String a;
    public int b, c, e, f;

    public f_2(String mime, int bitrate, int frameRate, int width, int height) {
        a = mime;
        b = bitrate;
        c = frameRate;
        e = width;
        f = height;
    }
}
