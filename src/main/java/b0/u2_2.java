/*
 * Mutable record of a use case's session config, use-case config, stream spec and capture types.
 * Its flags e (attached) and f (active) both start false.
 */
package b0;

import java.util.List;

/** Use-case attach info: e attached, f active. */
public class u2_2 {
    public n2_2 a;
    public w2_2 b;
    public j_2 c;
    public List d;
    public boolean e, f;

    public u2_2(n2_2 sessionConfig, w2_2 useCaseConfig, j_2 streamSpec, List captureTypes) {
        a = sessionConfig;
        b = useCaseConfig;
        c = streamSpec;
        d = captureTypes;
    }
}
