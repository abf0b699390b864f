/*
 * Keeps an unmodifiable view over a copy of the given map, so later changes to the caller's map do
 * not show.
 */
package b0;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** An immutable tag bundle. */
public class TagBundle {
    public static final TagBundle EMPTY = new TagBundle(new HashMap());
    public final Map map;

    public TagBundle(Map map) {
        this.map = Collections.unmodifiableMap(new HashMap(map));
    }
}
