/*
 * The period id list is created once and changed in place; b starts null and d starts at zero.
 */
package l2;

import java.util.ArrayList;
import java.util.List;

/** A media source holder: uid b, active period ids c, first window index d. */
public class d1_2 {
    public Object b;
    public final List<c3.d0_2> c = new ArrayList<>();
    public int d;
}
