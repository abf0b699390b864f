/*
 * Acts as the Flutter host for QqLoginPlugin under Robolectric. The plugin puts its channel
 * handlers into channels and hands its activity-result listener to the stub binding. Each send()
 * then builds a MethodCall and counts the reply. After init, isInstalled and login, the test
 * returns a login result through the stored listener and then asks for user info, which a local
 * server answers. The main looper is idled until all four replies have arrived.
 */
package qq.login;

import android.app.*;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.*;
import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;
import java.net.InetAddress;
import java.util.*;
import okhttp3.mockwebserver.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The Flutter host: attaches the plugin, sends calls, prints replies. */
@RunWith(RobolectricTestRunner.class)
public class LoginExample {
    /**
     * Filled through channels::put when the plugin attaches; send() looks up its handler by name.
     */
    Map<String, MethodChannel.MethodCallHandler> channels = new HashMap<>();
    ActivityResultListener results;
    /**
     * Counts every reply, because notImplemented and error both end in success().
     */
    int replies;

    void send(String method, Object arguments) {
        channels.get("flutter_qq_login").onMethodCall(new MethodCall(method, arguments), new MethodChannel.Result() {
            public void success(Object r) { replies++; System.out.println(method + " -> " + r); }
            public void notImplemented() { success("not implemented"); }
            public void error(String code, String message, Object details) { success(code + " error: " + message); }
        });
    }

    @Test
    public void run() throws Exception {
        var server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            public MockResponse dispatch(RecordedRequest r) {
                return new MockResponse().setBody("{\"nickname\":\"Ann\"}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("sdk.server", "http://127.0.0.1:" + server.getPort());
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Registering the package lets the installed-app check pass, so login takes the
        // startActivityForResult path instead of the dialog.
        Shadows.shadowOf(app.getPackageManager()).installPackage(qq);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QqLoginPlugin plugin = new QqLoginPlugin();
        plugin.onAttachedToEngine(new FlutterPluginBinding(app, channels::put));
        plugin.onAttachedToActivity(new ActivityPluginBinding() {
            public Activity getActivity() { return activity; }
            public void addActivityResultListener(ActivityResultListener l) { results = l; }
        });
        send("init", Map.of("appId", "101"));
        send("isInstalled", null);
        send("login", null);
        System.out.println("QQ app: " + Shadows.shadowOf(activity).getNextStartedActivityForResult().intent.getExtras());
        // Request code 11101 matches the code AuthAgent.login starts the activity with, and the
        // extras carry the reply JSON.
        results.onActivityResult(11101, Activity.RESULT_OK, new Intent().putExtra("key_action", "action_login")
                .putExtra("key_response", "{\"access_token\":\"tok\",\"openid\":\"oid\",\"expires_in\":\"3600\"}"));
        send("getUserInfo", Map.of("accessToken", "tok", "openId", "oid"));
        // Replies can come back later on the main looper, so the loop idles it and sleeps 9 ms
        // between rounds until the four sends have answered.
        for (; replies < 4; Thread.sleep(9))
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }
}
