package n0;

import b0.s2_2;

/** A capture result that carries only tags and a timestamp. */
public class h_2 {
    public final Object a;
    public final s2_2 b;
    public final long c;

    public h_2(Object result, s2_2 tags, long timestamp) {
        a = result;
        b = tags;
        c = timestamp;
    }
}
