/*
 * Picks audio capture settings from a spec and uses platform defaults for fields set to -1. It
 * chooses a sample rate that is inside the allowed range and that the recorder accepts for the
 * channel count and encoding.
 */
package z;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Range;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import c0.s_2;
import p0.a_2;

/** Resolves audio source, source format and sample rate from a spec. */
public class d_2 {
    public static int J(a_2 spec) {
        // -1 means unset, and the camcorder source is used instead.
        return spec.a != -1 ? spec.a : MediaRecorder.AudioSource.CAMCORDER;
    }

    public static int K(a_2 spec) {
        // -1 means unset, and 16-bit PCM is used instead.
        return spec.b != -1 ? spec.b : AudioFormat.ENCODING_PCM_16BIT;
    }

    public static int M(Range rates, int channels, int format, int profileRate) {
        List<Integer> common = new ArrayList<>(s0.SampleRates.COMMON);
        // Orders rates by distance from the profile rate and breaks ties toward the lower rate;
        // with profile 22050, 16000 (distance 6050) comes before 32000 (distance 9950).
        common.sort(Comparator.comparingInt((Integer r) -> Math.abs(r - profileRate)).thenComparingInt(r -> r));
        // The profile rate is tried first, even though it may also appear later in the list.
        common.add(0, profileRate);
        // Any channel count other than 1 is treated as stereo.
        int config = channels == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        // A rate must lie in the range and give a positive minimum buffer size, since
        // getMinBufferSize returns negative error codes for unsupported settings.
        for (int rate : common)
            if (rates.contains(rate) && AudioRecord.getMinBufferSize(rate, config, format) > 0)
                return rate;
        // When no rate passes, logs a warning and returns 44100 without checking it against the
        // range.
        s_2.J("AudioConfigUtil", "No supported sample rate in " + rates + "; using 44100Hz");
        return 44100;
    }
}
