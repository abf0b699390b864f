package n0;

import b0.TagBundle;

/** A capture result that carries only tags and a timestamp. */
public class h_2 {
    public final Object a;
    public final TagBundle b;
    public final long c;

    public h_2(Object result, TagBundle tags, long timestamp) {
        a = result;
        b = tags;
        c = timestamp;
    }
}
