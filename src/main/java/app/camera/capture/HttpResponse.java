/*
 * Immutable status code and body text, read through statusCode() and body().
 */
package app.camera.capture;

/** An HTTP response: status code and body text. */
public class HttpResponse {
    public final int code;
    public final String text;

    public HttpResponse(int code, String text) {
        this.code = code;
        this.text = text;
    }

    public String body() {
        return text;
    }

    public int statusCode() {
        return code;
    }
}
