package android.support.v4.media;

import android.app.Dialog;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import auth.AuthListener;

import java.util.HashMap;
import java.util.Map;

import model.ErrorInfo;

import org.json.JSONObject;

import text.TextUtil;

/** The main-looper handler of a login dialog (kind 2 AuthDialog, 3 WebDialog): turns the page's result into listener calls. */
public class LoginDialogHandler extends Handler {
    public final Dialog owner;
    public final AuthListener listener;
    public final int kind;

    public LoginDialogHandler(Dialog owner, AuthListener listener, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.listener = listener;
        this.kind = kind;
    }

    /** Queues a result page (auth://complete?k=v or #k=v, auth://error?code=&msg=, auth://cancel); false for other urls. */
    public boolean handleAuthUrl(String url) {
        if (!url.startsWith("auth://"))
            return false;
        // Turning # into ? lets a fragment-style reply be read with getQueryParameter like a query
        // string.
        sendMessage(obtainMessage(kind, url.replace('#', '?')));
        return true;
    }

    @Override
    public void handleMessage(Message msg) {
        // Clears every pending message and delayed runnable on this handler, including page
        // timeouts that AuthDialog posts here, so nothing else fires for a dialog that is closing.
        removeCallbacksAndMessages(null);
        Uri uri = Uri.parse((String) msg.obj);
        if ("cancel".equals(uri.getHost())) {
            listener.onCancel();
        } else if ("error".equals(uri.getHost())) {
            // The code text goes through parseIntSafe, and the whole URL is carried in the
            // ErrorInfo.
            listener.onError(new ErrorInfo(TextUtil.parseIntSafe(uri.getQueryParameter("code")),
                    uri.getQueryParameter("msg"), (String) msg.obj, 15));
        } else {
            // Any host other than cancel or error counts as success, and each query parameter
            // becomes a string entry, so complete?a=1 yields {"a":"1"}.
            Map<String, String> values = new HashMap<>();
            for (String key : uri.getQueryParameterNames())
                values.put(key, uri.getQueryParameter(key));
            listener.onComplete(new JSONObject(values));
        }
        owner.dismiss();
    }
}
