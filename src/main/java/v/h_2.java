/*
 * Wraps one OutputConfigImpl as the output-configuration compat object.
 */
package v;

/** An output configuration. */
public class h_2 {
    public final OutputConfigImpl a;

    public h_2(OutputConfigImpl config) {
        a = config;
    }
}
