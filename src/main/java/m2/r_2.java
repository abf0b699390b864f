/*
 * Immutable event holding a time, format, evaluation and kind; a(listener) hands all four to the
 * listener's c method in a single call.
 */
package m2;

/** Input format changed. */
public class r_2 implements c_2 {
    public final b_2 a;
    public final e2.t_2 b;
    public final l2.g_2 c;
    public final int d;

    public r_2(b_2 time, e2.t_2 format, l2.g_2 evaluation, int kind) {
        a = time;
        b = format;
        c = evaluation;
        d = kind;
    }

    @Override
    public void a(a_2 listener) {
        listener.c(a, b, c, d);
    }
}
