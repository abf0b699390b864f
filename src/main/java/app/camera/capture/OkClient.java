/*
 * Sends SDK requests with OkHttp. get() and post() route the URL through HttpClient.route and
 * build a request. send() adds the User-Agent, runs the call synchronously on the calling thread,
 * and turns the code and body text into an HttpResponse.
 */
package app.camera.capture;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The OkHttp client of the HTTP service. */
public class OkClient implements HttpClient {
    public OkHttpClient client = new OkHttpClient();
    public String agent = "";

    public void setUserAgent(String userAgent) {
        agent = userAgent;
    }

    @Override
    public void setTimeouts(long connectTimeoutMs, long socketTimeoutMs) {
        // OkHttpClient cannot be changed in place, so new timeouts replace the client with a
        // rebuilt copy; the socket timeout applies to both reads and writes.
        client = client.newBuilder().connectTimeout(connectTimeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(socketTimeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(socketTimeoutMs, TimeUnit.MILLISECONDS).build();
    }

    @Override
    public HttpResponse get(String url, String query) throws IOException {
        String full = HttpClient.route(url);
        // The query is appended after routing and joined with & when the URL already has one, so a
        // URL ending in ?a=1 plus query b=2 becomes ?a=1&b=2.
        if (!query.isEmpty())
            full += (full.contains("?") ? "&" : "?") + query;
        return send(new Request.Builder().url(full).get());
    }

    @Override
    public HttpResponse post(String url, HashMap params) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry entry : (Iterable<Map.Entry>) params.entrySet()) {
            // Entries with null values are left out of the form.
            if (entry.getValue() != null)
                form.add(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        return send(new Request.Builder().url(HttpClient.route(url)).post(form.build()));
    }

    HttpResponse send(Request.Builder builder) throws IOException {
        // try-with-resources closes the response, so the body is read to a string before it
        // closes.
        try (Response response = client.newCall(builder.header("User-Agent", agent).build()).execute()) {
            return new HttpResponse(response.code(), response.body().string());
        }
    }
}
