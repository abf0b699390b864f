/*
 * Collects session configs through a(), keeping their order and any duplicates.
 */
package b0;

import java.util.ArrayList;
import java.util.List;

/** Collects the session configs of attached use cases. */
public class m2_2 {
    public final List b = new ArrayList();

    public void a(n2_2 config) {
        b.add(config);
    }
}
