/*
 * run dispatches on kind; each branch casts b and c to the types it needs, so a wrong pairing
 * throws ClassCastException.
 */
package t;

import android.util.Pair;

import androidx.lifecycle.d0_2;

import app.camera.capture.CaptureAdapter;

import b0.n1_2;

import l2.f1_2;

/**
 * Kind 5 moves the live data from observer b to c, kind 23 reports a DRM session manager error to
 * the target listener, kind 24 records an audio input format change.
 */
public class j_2 implements Runnable {
    public final CaptureAdapter a;
    public final Object b, c;
    public final int d;

    public j_2(CaptureAdapter adapter, Object b, Object c, int kind) {
        a = adapter;
        this.b = b;
        this.c = c;
        d = kind;
    }

    @Override
    public void run() {
        switch (d) {
            // On the owner, i is called with b before f is called with c.
            case 5:
                ((d0_2) a.owner).i((n1_2) b);
                ((d0_2) a.owner).f((n1_2) c);
                break;
            case 23:
                // b must be a Pair of an Integer window index and a c3.d0_2 id, and c is the
                // Exception passed to g.
                Pair pair = (Pair) b;
                ((q2.p_2) ((f1_2) a.helper).j).g((Integer) pair.first, (c3.d0_2) pair.second, (Exception) c);
                break;
            // Every kind other than 5 and 23, not only 24, lands here.
            default:
                a.recordMediaEvent((e2.t_2) b, (l2.g_2) c);
        }
    }
}
