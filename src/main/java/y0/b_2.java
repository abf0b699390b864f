/*
 * Scans the regular codec list for the first encoder that supports a format's mime type and wraps
 * its capabilities for that type. It throws d0_2 when none matches.
 */
package y0;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import java.util.Arrays;

import w0.d0_2;
import w0.g0_2;

/** Finds the encoder info for a format. */
public class b_2 {
    public static Object f(Object unused, MediaFormat format) throws d0_2 {
        String mime = format.getString(MediaFormat.KEY_MIME);
        // Follows the platform's list order, so the first matching encoder wins even when a later
        // one also fits.
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos())
            if (info.isEncoder() && Arrays.asList(info.getSupportedTypes()).contains(mime))
                return new g0_2(info.getCapabilitiesForType(mime));
        // Reached only after every codec fails the encoder-and-mime test.
        throw new d0_2("No video encoder for " + mime);
    }
}
