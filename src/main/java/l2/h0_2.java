/*
 * Both fields are mutable; r is typed Object, so it needs a cast before use.
 */
package l2;

/** The player: its analytics collector r (an m2.v_2) and current video format L. */
public class h0_2 {
    public Object r;
    public e2.t_2 L;
}
