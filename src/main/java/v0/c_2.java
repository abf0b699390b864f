/*
 * Copies profile a as mime, e by f as size, b as bitrate, c as frame rate.
 */
package v0;

import android.util.Size;

import b0.f_2;

import w0.d_2;

/** Builds video encoder configs. */
public class c_2 {
    public static d_2 e(f_2 profile) {
        return new d_2(profile.a, new Size(profile.e, profile.f), profile.b, profile.c);
    }
}
