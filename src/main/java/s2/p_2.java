/*
 * Two methods, x and F, each of which returns a g3.p_2.
 */
package s2;

/** An HLS playlist parser factory. */
public interface p_2 {
    g3.p_2 x();

    g3.p_2 F(l_2 multivariant, i_2 previousMedia);
}
