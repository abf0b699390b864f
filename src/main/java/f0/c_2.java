package f0;

import n0.h_2;

/** Image info: the tags and timestamp of a capture result. */
public class c_2 {
    public final h_2 a;

    public c_2(h_2 result) {
        a = result;
    }

    public long d() { return a.c; }
}
