/*
 * Renderer enable or disable event; a() passes time, counters and kind unchanged to the listener's
 * d.
 */
package m2;

/** Renderer enabled (kind 0 video, 1 audio) or disabled (2 video, 3 audio). */
public class f_2 implements c_2 {
    public final b_2 a;
    public final l2.f_2 b;
    public final int c;

    public f_2(b_2 time, l2.f_2 counters, int kind) {
        a = time;
        b = counters;
        c = kind;
    }

    @Override
    public void a(a_2 listener) {
        listener.d(a, b, c);
    }
}
