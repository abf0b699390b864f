/*
 * Bundles three untyped operands with a kind. run() acts only for kind 1, where it casts d to a
 * Typeface and passes it to the a() method of c.
 */
package android.support.v4.media;

import android.graphics.Typeface;

/**
 * Three operands and a kind. Kind 1 hands the typeface d to the font callback c; the login request
 * carries its url in b, listener in c and agent in d, and is read, not run.
 */
public class f_2 implements Runnable {
    public Object b, c, d;
    public final int a;

    public f_2(Object b, Object c, Object d, int kind) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.a = kind;
    }

    @Override
    public void run() {
        // Any other kind does nothing when run.
        if (a == 1)
            ((v0.a_2) c).a((Typeface) d);
    }
}
