/*
 * Pairs a tag key h with a list i of capture ids, both set by the constructor.
 */
package a0;

import java.util.List;

/** The pending tag for the next image: key h maps to the first capture id in i. */
public class r_2 {
    public String h;
    public List i;

    public r_2(String key, List ids) {
        h = key;
        i = ids;
    }
}
