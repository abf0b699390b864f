/*
 * Scales a profile to a new size.
 */
package ha;

import android.util.Range;
import android.util.Size;

import b0.f_2;

/** Derives video profiles. */
public class l_2 {
    public static f_2 k(f_2 profile, Size target, Range<Integer> bitrates) {
        long pixels = (long) target.getWidth() * target.getHeight();
        // scaled = b × target pixels ÷ (e × f), computed in long. With b = 10,000,000 and e, f =
        // 1920, 1080, a 1280x720 target gives 10,000,000 × 921,600 ÷ 2,073,600 = 4,444,444 before
        // clamping.
        long scaled = profile.b * pixels / ((long) profile.e * profile.f);
        int bitrate = bitrates.clamp((int) Math.min(Integer.MAX_VALUE, scaled));
        return new f_2(profile.a, bitrate, profile.c, target.getWidth(), target.getHeight());
    }
}
