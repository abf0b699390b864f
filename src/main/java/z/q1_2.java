package z;

import f0.c_2;

/** An image proxy. */
public interface q1_2 extends AutoCloseable {
    int getWidth();

    int getHeight();

    c_2 m();

    void close();
}
