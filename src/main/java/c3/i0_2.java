/*
 * Callback contract for media loading, where every call is keyed by window index and period id;
 * the l2 runnables invoke it on the target listener.
 */
package c3;

import java.io.IOException;

/** Media-source events: load started, completed, canceled, error; upstream discarded; downstream format changed. */
public interface i0_2 {
    void E(int windowIndex, d0_2 id, z_2 data);

    void B(int windowIndex, d0_2 id, z_2 data);

    void D(int windowIndex, d0_2 id, u_2 info, z_2 data);

    void e(int windowIndex, d0_2 id, u_2 info, z_2 data);

    void v(int windowIndex, d0_2 id, u_2 info, z_2 data);

    /**
     * The IOException and the wasCanceled flag arrive together, so a canceled load can be told
     * apart from a failed one.
     */
    void G(int windowIndex, d0_2 id, u_2 info, z_2 data, IOException error, boolean wasCanceled);
}
