/*
 * Wraps an s_2 session configuration as the compat object.
 */
package v;

/** Session-configuration compat. */
public class t_2 {
    public final s_2 a;

    public t_2(s_2 config) {
        a = config;
    }
}
