/*
 * Starts a login and ties its reply to the shared AuthToken. login() registers a wrapping listener
 * under action_login and builds the request parameters. If the app is installed, it starts that
 * app's login activity for result. Otherwise it tries to load the native library and posts a g_2
 * task of kind 17 to the main looper, carrying an f_2 with the authorize URL, the listener and
 * this agent.
 */
package auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.f_2;
import android.support.v4.media.g_2;

import androidx.lifecycle.UiListenerManager;

import api.UiListener;

import com.tencent.open.web.security.JniInterface;

import flags.LoginFlags;

import log.SdkLog;

import openapi.BaseApi;

import org.json.JSONObject;

import text.TextUtil;

import util.QqAppUtils;

/** The QQ login: through the QQ app when installed, else through the login dialog (g_2 type 17). */
public class AuthAgent extends BaseApi {
    public static String libName = "qqopensecure";
    public String channelId;

    public AuthAgent(AuthToken token) {
        super(token);
    }

    /** Never calls back before it returns: the reply comes through onActivityResult or the dialog. */
    public void login(Activity activity, UiListener listener) {
        // The wrapper stores the reply in token before passing it on, so the session is already
        // set when the caller's onComplete runs.
        UiListener storing = new AuthListener(this, null, listener) {
            @Override
            public void onComplete(Object response) {
                token.setToken((JSONObject) response);
                super.onComplete(response);
            }
        };
        // Registered before either path starts, so the result can find it through
        // UiListenerManager.
        UiListenerManager.getInstance().put("action_login", storing);
        Bundle params = composeParams();
        params.putString("scope", "all");
        if (LoginFlags.channelLogin)
            params.putString("channel", channelId);
        if (QqAppUtils.isQqInstalled(activity)) {
            activity.startActivityForResult(new Intent("action_login").setPackage(QqAppUtils.PACKAGE).putExtras(params), 11101);
            return;
        }
        // A failed load is only logged and the flag stays false, so the next login tries again;
        // the dialog path continues either way.
        if (!JniInterface.loaded) {
            try {
                System.loadLibrary(libName);
                JniInterface.loaded = true;
            } catch (Throwable e) {
                SdkLog.warn("openSDK_LOG.AuthAgent", "secure library not loaded: " + e);
            }
        }
        String url = "https://graph.qq.com/oauth2.0/authorize?response_type=token&redirect_uri=auth%3A%2F%2Fcomplete&client_id="
                + token.appId + "&" + TextUtil.encodeParams(params);
        // The listener travels as field c of the f_2, and the g_2 task runs later on the main
        // thread.
        new Handler(Looper.getMainLooper()).post(new g_2(new f_2(url, storing, this, 0), 17, activity));
    }
}
