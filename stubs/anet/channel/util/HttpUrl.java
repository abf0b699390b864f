// Stand-in for the anet SDK's URL parser.
package anet.channel.util;

import java.net.URI;

public class HttpUrl {
    private final String host;

    private HttpUrl(String host) {
        this.host = host;
    }

    /** The parsed URL, or null when it has no host or does not parse. */
    public static HttpUrl parse(String url) {
        try {
            String host = new URI(url).getHost();
            return host == null ? null : new HttpUrl(host);
        } catch (Exception e) {
            return null;
        }
    }

    public String host() {
        return host;
    }
}
