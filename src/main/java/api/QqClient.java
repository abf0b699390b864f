/*
 * A client for one appId. The constructor passes the same new AuthToken to an AuthHandler and to
 * the AuthAgent it creates. release() empties the session and drops any login listener still
 * waiting. The static helpers check a context and appId and log an API name with its key-value
 * pairs.
 */
package api;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.UiListenerManager;

import auth.AuthAgent;
import auth.AuthToken;

import connect.AuthHandler;

import java.util.Arrays;

import log.SdkLog;

import org.json.JSONObject;

/** The per-appId SDK client; its auth handler holds the token with the appId. */
public class QqClient {
    public static QqClient instance;
    public static boolean permissionGranted;
    public AuthHandler auth;

    public QqClient(String appId, Context context) {
        AuthToken token = new AuthToken(appId);
        auth = new AuthHandler(token, new AuthAgent(token));
    }

    /** Drops the session and a login still waiting for its result. */
    public void release() {
        // An empty reply leaves accessToken and openId null, so isSessionValid() becomes false.
        auth.token.setToken(new JSONObject());
        // Called only for its removal; the returned listener is discarded.
        UiListenerManager.getInstance().getListener("action_login");
    }

    public static boolean isSetupValid(Context context, String appId) {
        return context != null && !TextUtils.isEmpty(appId);
    }

    public static void trackCall(String api, Object... keyValues) {
        SdkLog.info("openSDK_LOG.Tencent", api + " " + Arrays.toString(keyValues));
    }
}
