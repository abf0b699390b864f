/*
 * Checks the singleton HTTP CaptureAdapter against a local MockWebServer. The sdk.server property
 * sends every request there, whatever host the URL names, so only the path and query reach the
 * server. The static instance is reset before each test so that the next getInstance builds a
 * client that reads the property.
 */
package app.camera.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import openutils.OpenConfig;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CaptureHttpTest {
    MockWebServer server = new MockWebServer();

    @Before
    public void start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("sdk.server", "http://127.0.0.1:" + server.getPort());
        CaptureAdapter.instance = null;
    }

    @After
    public void stop() throws IOException {
        server.shutdown();
    }

    @Test
    public void getAndPostReachTheServer() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"ret\":0}"));
        server.enqueue(new MockResponse().setResponseCode(201).setBody("ok"));
        CaptureAdapter http = CaptureAdapter.getInstance();
        assertSame(http, CaptureAdapter.getInstance());
        Map<String, String> query = new LinkedHashMap<>();
        query.put("a", "1");
        // The null-valued entry must be left out of the query, and the space in x y must be sent
        // as +.
        query.put("skipped", null);
        query.put("b", "x y");
        HttpResponse got = http.executeGet("https://host.invalid/path", query);
        assertEquals(200, got.statusCode());
        assertEquals("{\"ret\":0}", got.body());
        RecordedRequest get = server.takeRequest();
        assertEquals("/path?a=1&b=x+y", get.getPath());
        assertTrue(get.getHeader("User-Agent").startsWith("AndroidSDK_35_"));

        HashMap<String, String> form = new HashMap<>();
        form.put("k", "v w");
        assertEquals(201, http.executePost("https://host.invalid/up", form).statusCode());
        RecordedRequest post = server.takeRequest();
        assertEquals("POST", post.getMethod());
        // The body is decoded before comparing, so the check holds whether the space is sent as +
        // or as %20.
        assertEquals("k=v w", URLDecoder.decode(post.getBody().readUtf8(), "UTF-8"));
    }

    @Test
    public void failedGetThrowsItsIOException() throws IOException {
        CaptureAdapter http = CaptureAdapter.getInstance();
        // Stopping the server first makes the request fail, and the failure must reach the caller
        // as an IOException.
        server.shutdown();
        assertThrows(IOException.class, () -> http.executeGet("https://host.invalid/path", null));
    }

    @Test
    public void timeoutsComeFromTheConfig() throws Exception {
        CaptureAdapter http = CaptureAdapter.getInstance();
        OpenConfig config = new OpenConfig();
        http.owner = config;
        // A default OpenConfig yields 15000 ms to connect and 30000 ms to read.
        http.applyTimeouts();
        OkClient client = (OkClient) http.helper;
        assertEquals(15000, client.client.connectTimeoutMillis());
        assertEquals(30000, client.client.readTimeoutMillis());
        OpenConfig.applyConfig(config, new JSONObject(
                "{\"Common_HttpConnectionTimeout\":5000,\"Common_SocketConnectionTimeout\":7000}"));
        // Calling getInstance again must push the new values into the same OkClient fetched above.
        CaptureAdapter.getInstance();
        assertEquals(5000, client.client.connectTimeoutMillis());
        assertEquals(7000, client.client.readTimeoutMillis());
    }
}
