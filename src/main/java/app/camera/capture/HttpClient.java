/*
 * Abstracts the SDK's HTTP calls, and its route() lets one system property redirect every URL.
 */
package app.camera.capture;

import java.io.IOException;
import java.util.HashMap;

/** The open SDK's HTTP client: timeouts, a GET with a query string and a form POST. */
public interface HttpClient {
    void setTimeouts(long connectTimeoutMs, long socketTimeoutMs);

    HttpResponse get(String url, String query) throws IOException;

    HttpResponse post(String url, HashMap params) throws IOException;

    /** With the system property sdk.server set (say http://127.0.0.1:8080), a URL's scheme and host are replaced by it. */
    static String route(String url) {
        String server = System.getProperty("sdk.server");
        int host = url.indexOf("://");
        if (server == null || host < 0)
            return url;
        // Looks for the path only after the "://". For a URL whose path is /a?b=1, the result is
        // the override followed by /a?b=1, and a URL with no path becomes the bare override.
        int path = url.indexOf('/', host + 3);
        return server + (path < 0 ? "" : url.substring(path));
    }
}
