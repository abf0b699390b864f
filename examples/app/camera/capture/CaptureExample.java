/*
 * Uses CaptureAdapter in two roles. First, a MockWebServer on a free port serves one canned JSON
 * body, and the sdk.server property makes HttpClient.route swap the requested URL's scheme and
 * host for that server. The test then prints the status, the body and the path the server
 * received. Second, it wraps a capture result built with AE state, timestamp and focal length, and
 * prints its states and the EXIF attributes it fills in.
 */
package app.camera.capture;

import static android.hardware.camera2.CaptureResult.CONTROL_AE_STATE;
import static android.hardware.camera2.CaptureResult.LENS_FOCAL_LENGTH;
import static android.hardware.camera2.CaptureResult.SENSOR_TIMESTAMP;

import java.net.InetAddress;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.TotalCaptureResultBuilder;

/** A caller builds two roles: the HTTP service against a local server, and a capture result. */
@RunWith(RobolectricTestRunner.class)
public class CaptureExample {
    @Test
    public void run() throws Exception {
        MockWebServer server = new MockWebServer();
        // Port 0 lets the system pick a free port, which getPort() reads back.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        server.enqueue(new MockResponse().setBody("{\"ret\":0,\"msg\":\"hello\"}"));
        // This must be set before the request, so that route() keeps the path and replaces
        // everything before it.
        System.setProperty("sdk.server", "http://127.0.0.1:" + server.getPort());
        HttpResponse response = CaptureAdapter.getInstance().executeGet("https://host.invalid/hello", Map.of("name", "plant"));
        System.out.println("HTTP " + response.statusCode() + " " + response.body() + " for "
                + server.takeRequest().getPath());
        server.shutdown();

        CaptureAdapter result = new CaptureAdapter(TotalCaptureResultBuilder.newBuilder()
                .set(CONTROL_AE_STATE, 2).set(SENSOR_TIMESTAMP, 123L).set(LENS_FOCAL_LENGTH, 4.38f).build());
        c0.ExifData exif = new c0.ExifData();
        result.populateExifData(exif);
        System.out.println("AE " + result.getAeState() + ", AF " + result.getAfState() + ", timestamp " + result.getTimestamp() + ", EXIF " + exif.attributes);
    }
}
