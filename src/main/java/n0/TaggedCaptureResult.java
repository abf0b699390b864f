/*
 * Pairs an untyped result with its TagBundle and a timestamp in final fields set once by the
 * constructor; the class itself reads none of them.
 */
package n0;

import b0.TagBundle;

/** A capture result that carries only tags and a timestamp. */
public class TaggedCaptureResult {
    public final Object result;
    public final TagBundle tagBundle;
    public final long timestamp;

    public TaggedCaptureResult(Object result, TagBundle tagBundle, long timestamp) {
        this.result = result;
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
    }
}
