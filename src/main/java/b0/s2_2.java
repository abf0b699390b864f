package b0;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** An immutable tag bundle. */
public class s2_2 {
    public static final s2_2 b = new s2_2(new HashMap());
    public final Map a;

    public s2_2(Map map) {
        a = Collections.unmodifiableMap(new HashMap(map));
    }
}
