/*
 * Six listener callbacks, each given a window index and a c3.d0_2 id; n also receives an int
 * state, and g an Exception.
 */
package q2;

import c3.d0_2;

/** DRM session events: keys loaded, restored, removed; session acquired, released; manager error. */
public interface p_2 {
    void f(int windowIndex, d0_2 id);

    void c(int windowIndex, d0_2 id);

    void A(int windowIndex, d0_2 id);

    void q(int windowIndex, d0_2 id);

    void n(int windowIndex, d0_2 id, int state);

    void g(int windowIndex, d0_2 id, Exception error);
}
