/*
 * Encoder profiles by quality: j() fetches them and r() answers true or false for a quality.
 */
package b0;

/** Encoder-profiles provider. */
public interface a1_2 {
    b1_2 j(int quality);

    boolean r(int quality);
}
