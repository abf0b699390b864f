package b0;

import android.hardware.camera2.CaptureResult;

import c0.n_2;

/** A camera capture result. t() is the flash state: 1 unknown, 2 none, 3 ready, 4 fired. */
public interface u_2 {
    default void b(n_2 exif) {
        int flash = t();
        if (flash != 1)
            exif.c("Flash", String.valueOf(flash == 2 ? 32 : flash == 3 ? 0 : 1), exif.a);
    }

    r_2 m();

    s_2 z();

    t_2 s();

    int t();

    s2_2 a();

    long d();

    CaptureResult w();
}
