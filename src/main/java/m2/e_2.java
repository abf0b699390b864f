/*
 * Decoder-initialized event; a() passes b before a, restoring the renderer's order. Example: new
 * e_2(t, n, 5, 9, 0) calls b(t, n, 9, 5, 0).
 */
package m2;

/** Decoder initialized; a and b are the second and first values the renderer reported. */
public class e_2 implements c_2 {
    public final b_2 c;
    public final String d;
    public final long a, b;
    public final int e;

    public e_2(b_2 time, String decoderName, long a, long b, int kind) {
        c = time;
        d = decoderName;
        this.a = a;
        this.b = b;
        e = kind;
    }

    @Override
    public void a(a_2 listener) {
        listener.b(c, d, b, a, e);
    }
}
