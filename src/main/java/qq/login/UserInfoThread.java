/*
 * Fetches user info on its own thread and always answers through result.success: with the raw body
 * on success, or with a JSON object of ret, errorMessage and errorDetail on any failure.
 */
package qq.login;

import android.os.Handler;
import android.os.Looper;

import app.camera.capture.CaptureAdapter;
import app.camera.capture.HttpResponse;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import util.SdkUtils;

/** getUserInfo: fetches the user info for accessToken and openId and answers once on the main looper. */
class UserInfoThread extends Thread {
    final QqLoginPlugin plugin;
    final MethodCall call;
    final MethodChannel.Result result;

    UserInfoThread(QqLoginPlugin plugin, MethodCall call, MethodChannel.Result result) {
        this.plugin = plugin;
        this.call = call;
        this.result = result;
    }

    @Override
    public void run() {
        // Missing arguments are checked inside the try, so they become an error reply with ret -6
        // instead of escaping the thread; body is still null then, so errorDetail is the exception
        // text.
        String accessToken = call.argument("accessToken"), openId = call.argument("openId");
        String body = null, reply;
        try {
            if (accessToken == null || openId == null)
                throw new IllegalArgumentException("accessToken and openId are required");
            Map<String, String> params = new HashMap<>();
            params.put("access_token", accessToken);
            params.put("oauth_consumer_key", plugin.appId);
            params.put("openid", openId);
            HttpResponse response = CaptureAdapter.getInstance().executeGet("https://graph.qq.com/user/get_user_info", params);
            body = response.body();
            // A non-200 status leaves body set, so for HTTP 500 the reply is ret -3 with
            // errorMessage "HTTP 500", and errorDetail is the server's body.
            if (response.statusCode() != 200)
                throw new IOException("HTTP " + response.statusCode());
            // A JSONException from this check gives ret -4 and the fixed format-error message; an
            // IllegalArgumentException gives -6, and anything else -3.
            SdkUtils.parseJson(body);
            reply = body;
        } catch (Exception e) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("ret", e instanceof JSONException ? -4 : e instanceof IllegalArgumentException ? -6 : -3);
            error.put("errorMessage", e instanceof JSONException ? "服务器返回数据格式有误!" : e.getMessage());
            error.put("errorDetail", body != null ? body : String.valueOf(e));
            reply = new JSONObject(error).toString();
        }
        String answer = reply;
        // The reply is posted to the main looper, so result is answered on the main thread rather
        // than on this worker.
        new Handler(Looper.getMainLooper()).post(() -> result.success(answer));
    }
}
