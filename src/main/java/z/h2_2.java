package z;

import android.util.Size;

import f0.c_2;

/** An image that reports the given size and info, closing the wrapped one. */
public class h2_2 implements q1_2 {
    final q1_2 a;
    final Size b;
    final c_2 c;

    public h2_2(q1_2 image, Size size, c_2 info) {
        a = image;
        b = size;
        c = info;
    }

    @Override
    public int getWidth() { return b.getWidth(); }

    @Override
    public int getHeight() { return b.getHeight(); }

    @Override
    public c_2 m() { return c; }

    @Override
    public void close() { a.close(); }
}
