/*
 * Drives QqLoginPlugin through its flutter_qq_login method channel under Robolectric. Channel
 * handlers are captured in channels, and activity result listeners are captured in results through
 * a hand-made binding. A MockWebServer named by the sdk.server property answers every network
 * call. Static caches are cleared before each test so that singletons from an earlier test do not
 * leak in. Replies are gathered by recorder, and deliver feeds activity results back, either for a
 * call the plugin started or for a reply parked directly in pendingResult.
 */
package qq.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import androidx.lifecycle.UiListenerManager;
import api.QqClient;
import dialogs.WebDialog;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;
import java.io.Serializable;
import java.net.InetAddress;
import java.util.*;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.*;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import util.QqAppUtils;

@RunWith(RobolectricTestRunner.class)
public class QqLoginPluginTest {
    /**
     * Intent extra keys for the result's action and for its response text.
     */
    static final String A = "key_action", K = "key_response";
    static final String USER = "{\"ret\":0,\"nickname\":\"Ann\"}";
    /**
     * Login response that the app path returns; once it is delivered, the session counts as valid.
     */
    static final String LOGIN = "{\"access_token\":\"tok\",\"openid\":\"oid\",\"expires_in\":\"60\"}";
    MockWebServer server = new MockWebServer();
    /**
     * Handlers registered by name through the binding; after engine detach the plugin's entry is
     * gone.
     */
    Map<String, MethodChannel.MethodCallHandler> channels = new HashMap<>();
    List<ActivityResultListener> results = new ArrayList<>();
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    QqLoginPlugin plugin = new QqLoginPlugin();
    FlutterPluginBinding engine = new FlutterPluginBinding(RuntimeEnvironment.getApplication(), channels::put);

    @Before
    public void attach() throws Exception {
        server.setDispatcher(new Dispatcher() {
            public MockResponse dispatch(RecordedRequest r) {
                String p = r.getPath();
                // The user info path gets 500 unless the query carries token tok and consumer key
                // 101. Every other path gets 200, so init and policy requests always succeed.
                boolean ok = p.contains("access_token=tok") && p.contains("oauth_consumer_key=101");
                return new MockResponse().setResponseCode(ok || !p.startsWith("/user/get_user_info?") ? 200 : 500).setBody(USER);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("sdk.server", "http://127.0.0.1:" + server.getPort());
        // Cleared so that a client, package lookups or UI listeners from a previous test are not
        // reused.
        QqClient.instance = null;
        QqAppUtils.packageCache.clear();
        UiListenerManager.getInstance().listeners.clear();
        plugin.onAttachedToEngine(engine);
        plugin.onAttachedToActivity(binding(activity));
    }

    ActivityPluginBinding binding(Activity shown) {
        return new ActivityPluginBinding() {
            public Activity getActivity() { return shown; }
            // Kept so that deliver can call the listener the plugin registered.
            public void addActivityResultListener(ActivityResultListener l) { results.add(l); }
        };
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    MethodChannel.Result recorder(List<Object> replies) {
        return new MethodChannel.Result() {
            public void success(Object r) { replies.add(r); }
            public void notImplemented() { replies.add("notImplemented"); }
            public void error(String code, String message, Object details) { replies.add("error " + code); }
        };
    }

    List<Object> call(String method, Object arguments) {
        List<Object> replies = new ArrayList<>();
        channels.get("flutter_qq_login").onMethodCall(new MethodCall(method, arguments), recorder(replies));
        return replies;
    }

    List<Object> park() {
        List<Object> replies = new ArrayList<>();
        // Sets the pending reply directly, as if a login were waiting, without starting any
        // activity.
        plugin.pendingResult = recorder(replies);
        return replies;
    }

    void deliver(int resultCode, Object... extras) {
        // No extras means a null Intent; otherwise the extras are read as key and value pairs.
        Intent data = extras.length == 0 ? null : new Intent();
        for (int i = 0; i < extras.length; i += 2)
            data.putExtra((String) extras[i], (Serializable) extras[i + 1]);
        // The plugin's listener must claim request code 11101 by returning true.
        assertTrue(results.get(0).onActivityResult(11101, resultCode, data));
    }

    String reply(Object... extras) {
        List<Object> replies = park();
        // -1 is Activity.RESULT_OK.
        deliver(-1, extras);
        return (String) replies.get(0);
    }

    void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    void installQq() {
        PackageInfo qq = new PackageInfo();
        qq.packageName = QqAppUtils.PACKAGE;
        // Makes the QQ package visible to the package manager, which decides both isInstalled and
        // whether login goes through the app.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
    }

    @Test
    public void initAndIsInstalled() throws Exception {
        List<Object> none = Arrays.asList((Object) null);
        // An empty appId is rejected and no client is built; login before init is refused.
        assertEquals(List.of("error init"), call("init", Map.of("appId", "")));
        assertNull(plugin.tencent);
        assertEquals(List.of("error login"), call("login", null));
        // A valid init replies null.
        assertEquals(none, call("init", Map.of("appId", "303")));
        assertEquals("303", plugin.tencent.auth.token.appId);
        while (!server.takeRequest(5, TimeUnit.SECONDS).getPath().endsWith("policy_conf?appid=303"));
        assertEquals(List.of(false), call("isInstalled", null));
        installQq();
        assertEquals(List.of(true), call("isInstalled", null));
    }

    @Test
    public void loginThroughTheQqApp() {
        installQq();
        call("init", Map.of("appId", "101"));
        List<Object> replies = call("login", null);
        var started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // The app is started for result with code 11101, aimed at the QQ package and asking for
        // scope all. No reply is sent until the result comes back.
        assertEquals(11101, started.requestCode);
        assertEquals(QqAppUtils.PACKAGE, started.intent.getPackage());
        assertEquals("all", started.intent.getStringExtra("scope"));
        assertTrue(replies.isEmpty());
        deliver(-1, A, "action_login", K, LOGIN);
        assertEquals(List.of(LOGIN), replies);
        assertTrue(plugin.tencent.auth.token.isSessionValid());
        // With a valid session, a second login replies at once with the stored response and opens
        // neither an activity nor a dialog.
        assertEquals(List.of(LOGIN), call("login", null));
        idle();
        assertNull(Shadows.shadowOf(activity).getNextStartedActivityForResult());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void loginAfterAConfigChange() {
        installQq();
        call("init", Map.of("appId", "101"));
        Activity recreated = Robolectric.buildActivity(Activity.class).setup().get();
        // results is cleared so that deliver reaches the listener added by the reattach binding,
        // and the login must start from the recreated activity.
        plugin.onDetachedFromActivityForConfigChanges();
        results.clear();
        plugin.onReattachedToActivityForConfigChanges(binding(recreated));
        List<Object> replies = call("login", null);
        assertEquals(11101, Shadows.shadowOf(recreated).getNextStartedActivityForResult().requestCode);
        deliver(-1, A, "action_login", K, LOGIN);
        assertEquals(List.of(LOGIN), replies);
    }

    @Test
    public void loginThroughTheDialog() throws Exception {
        call("init", Map.of("appId", "101"));
        List<Object> replies = call("login", null);
        // Without the app installed, login falls back to a WebDialog once the looper runs.
        idle();
        WebDialog dialog = (WebDialog) ShadowDialog.getLatestDialog();
        // The fragment of the completion URL is turned into the JSON reply, and the dialog is then
        // dismissed.
        dialog.handler.handleAuthUrl("auth://complete#access_token=tok&openid=oid&expires_in=60");
        idle();
        assertEquals("oid", new JSONObject((String) replies.get(0)).getString("openid"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void activityResults() {
        // A login response passes through unchanged; a missing one becomes {}.
        assertEquals("{\"a\":1}", reply(A, "action_login", K, "{\"a\":1}"));
        assertEquals("{}", reply(A, "action_login"));
        // Error extras map to ret, errorMessage and errorDetail.
        assertEquals("{\"ret\":5,\"errorMessage\":\"m\",\"errorDetail\":\"d\"}",
                reply(A, "action_login", "key_error_code", 5, "key_error_msg", "m", "key_error_detail", "d"));
        // For share-type actions, complete gives 0, cancel -2 and error -6, while complete with
        // the non-JSON response x gives -4.
        assertEquals("{\"ret\":0}", reply(A, "action_share", "result", "complete"));
        assertEquals("{\"ret\":-2}", reply(A, "guildOpen", "result", "cancel"));
        assertTrue(reply(A, "action_share", "result", "error").startsWith("{\"ret\":-6,"));
        assertTrue(reply(A, "action_share", "result", "complete", "response", "x").startsWith("{\"ret\":-4,"));
        // Common channel replies merge the message into the response JSON.
        assertEquals("{\"a\":1,\"message\":\"hi\"}",
                reply(A, "action_common_channel", "response", "{\"a\":1}", "message", "hi"));
        assertEquals("{\"b\":2}", reply(A, "other", K, "{\"b\":2}"));
        // A result with no intent at all counts as ret -6.
        assertTrue(reply().startsWith("{\"ret\":-6,"));
        List<Object> first = park();
        // A cancel (result code 0) answers the parked reply with -2. The next delivery finds no
        // pending reply, so first gets no second entry.
        deliver(0);
        deliver(-1, A, "action_login");
        assertEquals(List.of("{\"ret\":-2}"), first);
    }

    String userInfo(Object arguments) throws Exception {
        List<Object> replies = call("getUserInfo", arguments);
        // The request runs off the main thread and its reply is posted back, so this polls up to
        // 200 times at 25 ms each, idling the looper every time.
        for (int i = 0; i < 200 && replies.isEmpty(); i++, idle())
            Thread.sleep(25);
        return (String) replies.get(0);
    }

    @Test
    public void getUserInfo() throws Exception {
        call("init", Map.of("appId", "101"));
        assertEquals(USER, userInfo(Map.of("accessToken", "tok", "openId", "oid")));
        // Without openId the reply is ret -6.
        assertEquals(-6, new JSONObject(userInfo(Map.of("accessToken", "tok"))).getInt("ret"));
        // Token bad makes the server answer 500, which comes back as ret -3.
        assertEquals(-3, new JSONObject(userInfo(Map.of("accessToken", "bad", "openId", "oid"))).getInt("ret"));
    }

    @Test
    public void unknownAndDetach() {
        // Unknown methods such as share are reported as not implemented.
        assertEquals(List.of("notImplemented"), call("share", null));
        List<Object> late = park();
        // After engine detach the channel handler is gone, and a late activity result no longer
        // answers the parked reply.
        plugin.onDetachedFromEngine(engine);
        assertNull(channels.get("flutter_qq_login"));
        deliver(-1, A, "action_login");
        assertTrue(late.isEmpty());
    }
}
