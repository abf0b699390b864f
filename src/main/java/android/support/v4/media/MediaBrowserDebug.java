/*
 * A static flag that Java initializes to false and any code can set.
 */
package android.support.v4.media;

/** Debug-logging flag of the media-browser code; off by default. */
public class MediaBrowserDebug {
    public static boolean enabled;
}
