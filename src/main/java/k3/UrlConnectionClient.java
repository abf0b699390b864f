/*
 * HttpClient built on HttpURLConnection. get appends the query to the routed URL; post
 * form-encodes the non-null params as UTF-8 and writes them as the request body. Both go through
 * open, which applies the timeouts and user agent, and read, which collects the body as a string
 * and always disconnects.
 */
package k3;

import app.camera.capture.HttpResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/** The HttpURLConnection fallback client of the HTTP service. */
public class UrlConnectionClient implements app.camera.capture.HttpClient {
    public String agent;
    public int connectTimeout = 15000, readTimeout = 30000;

    public UrlConnectionClient(String userAgent) {
        agent = userAgent;
    }

    @Override
    public void setTimeouts(long connectTimeoutMs, long socketTimeoutMs) {
        // open reads these fields on every call, so new values apply to later connections.
        connectTimeout = (int) connectTimeoutMs;
        readTimeout = (int) socketTimeoutMs;
    }

    @Override
    public HttpResponse get(String url, String query) throws IOException {
        String full = app.camera.capture.HttpClient.route(url);
        if (!query.isEmpty())
            full += (full.contains("?") ? "&" : "?") + query;
        return read(open(full));
    }

    @Override
    public HttpResponse post(String url, HashMap params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry entry : (Iterable<Map.Entry>) params.entrySet()) {
            // Null-valued entries are left out of the body entirely.
            if (entry.getValue() == null)
                continue;
            if (form.length() > 0)
                form.append('&');
            // Example: {"a": "x y"} becomes "a=x+y".
            form.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        HttpURLConnection connection = open(app.camera.capture.HttpClient.route(url));
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Closing the stream finishes the body before the response code is read.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        return read(connection);
    }

    HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);
        connection.setRequestProperty("User-Agent", agent);
        return connection;
    }

    HttpResponse read(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Codes from 400 up carry their body on the error stream, which can be null when there is
        // no body.
        try (InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
            if (in != null)
                in.transferTo(body);
        } finally {
            // Disconnects even when reading fails.
            connection.disconnect();
        }
        return new HttpResponse(code, body.toString("UTF-8"));
    }
}
