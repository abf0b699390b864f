/*
 * Two static string helpers: query encoding from a Bundle and forgiving integer parsing.
 */
package text;

import android.os.Bundle;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class TextUtil {
    /** URL-encoded k=v&k2=v2 from the bundle's entries. */
    public static String encodeParams(Bundle bundle) {
        StringBuilder builder = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (builder.length() > 0)
                builder.append('&');
            // Values go through String.valueOf, so a null value is sent as "null"; URLEncoder
            // turns a space into '+', so "x y" becomes "x+y".
            builder.append(URLEncoder.encode(key, StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(String.valueOf(bundle.get(key)), StandardCharsets.UTF_8));
        }
        return builder.toString();
    }

    /** The parsed int, or 0 when s is null or not a number. */
    public static int parseIntSafe(String s) {
        try {
            // Null, "12a" and "2147483648" all raise NumberFormatException here and return 0.
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
