/*
 * Both fields are mutable; j is typed Object, so callers must cast it.
 */
package l2;

/** The media source list: its event handler i, and j, the target listener (a c3.i0_2 and q2.p_2). */
public class f1_2 {
    public h2.x_2 i;
    public Object j;
}
