/*
 * Read-only view over a tagged capture result; getTimestamp reads its timestamp field on every
 * call.
 */
package f0;

import n0.TaggedCaptureResult;

/** Image info: the tags and timestamp of a capture result. */
public class ImageInfo {
    public final TaggedCaptureResult captureResult;

    public ImageInfo(TaggedCaptureResult captureResult) {
        this.captureResult = captureResult;
    }

    public long getTimestamp() { return captureResult.timestamp; }
}
