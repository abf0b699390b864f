/*
 * Matches one exact brand and model, ignoring case, to decide whether the quirk applies.
 */
package androidx.camera.video.internal.compat.quirk;

import android.os.Build;

/** Devices that need an extra quality 4 derived from camera "1"'s quality-1 profile. */
public class ExtraSupportedQualityQuirk {
    public static boolean e() {
        return "motorola".equalsIgnoreCase(Build.BRAND) && "moto c".equalsIgnoreCase(Build.MODEL);
    }
}
