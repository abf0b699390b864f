/*
 * Returns s unless it is null, in which case fallback is returned.
 */
package text;

public class TextHelper {
    public static String orDefault(String s, String fallback) {
        return s != null ? s : fallback;
    }
}
