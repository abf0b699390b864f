/*
 * Adapts platform codec capabilities to f0_2 and builds a video MediaFormat from a d_2 config.
 */
package w0;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Range;

/** An encoder's video capabilities. */
public class g0_2 implements f0_2 {
    final MediaCodecInfo.CodecCapabilities a;

    public g0_2(MediaCodecInfo.CodecCapabilities capabilities) {
        a = capabilities;
    }

    /**
     * Static, so it needs no capabilities instance; a 1920x1080 config at 30 fps gives a format of
     * width 1920, height 1080 and frame rate 30.
     */
    public static MediaFormat q(d_2 config) {
        MediaFormat format = MediaFormat.createVideoFormat(config.a, config.b.getWidth(), config.b.getHeight());
        format.setInteger(MediaFormat.KEY_BIT_RATE, config.c);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, config.d);
        return format;
    }

    @Override
    public Range c() {
        // Asks the platform capabilities on every call rather than keeping a copy.
        return a.getVideoCapabilities().getBitrateRange();
    }
}
