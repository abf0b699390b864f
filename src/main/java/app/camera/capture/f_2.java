package app.camera.capture;

/** An HTTP response: status code and body text. */
public class f_2 {
    public final int code;
    public final String text;

    public f_2(int code, String text) {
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
