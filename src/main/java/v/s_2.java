/*
 * Holds a session configuration fixed at construction: type, outputs, the executor and state
 * callback for session events, and an optional input. The getter letters do not match the field
 * letters. For example, e() returns the outputs b, f() returns the input e, and c() returns the
 * type a.
 */
package v;

import android.hardware.camera2.CameraCaptureSession;

import java.util.List;
import java.util.concurrent.Executor;

/** A session configuration; a non-null input means reprocessing, type 1 high speed. */
public class s_2 {
    final int a;
    final List b;
    final Executor c;
    final CameraCaptureSession.StateCallback d;
    final Object e;

    public s_2(int type, List outputs, Executor executor, CameraCaptureSession.StateCallback callback, Object input) {
        a = type;
        b = outputs;
        c = executor;
        d = callback;
        e = input;
    }

    public Object f() { return e; }

    public int c() { return a; }

    public Executor g() { return c; }

    public CameraCaptureSession.StateCallback d() { return d; }

    public List e() { return b; }
}
