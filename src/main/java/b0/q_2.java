/*
 * Holds the device's quirk objects. e() returns a new list of those that are instances of the
 * given type, subclasses included.
 */
package b0;

import java.util.ArrayList;
import java.util.List;

/** Device quirks. */
public class q_2 {
    public final List a;

    public q_2(List quirks) {
        a = quirks;
    }

    public List e(Class<?> type) {
        List found = new ArrayList();
        for (Object quirk : a)
            if (type.isInstance(quirk))
                found.add(quirk);
        return found;
    }
}
