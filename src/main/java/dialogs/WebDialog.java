/*
 * Full-screen translucent dialog that shows url in a JavaScript-enabled WebView. Navigation
 * decisions go to handler.handleAuthUrl, and cancelling calls listener.onCancel. url, listener and
 * handler must be set before the dialog is first shown, because onCreate reads them.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.media.LoginDialogHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import auth.AuthListener;

import java.lang.ref.WeakReference;

/** A dialog with a WebView on url. */
public class WebDialog extends Dialog {
    public WeakReference<Activity> activityRef;
    public String url;
    public AuthListener listener;
    public LoginDialogHandler handler;
    public WebView webView;

    public WebDialog(Activity activity) {
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        webView = new WebView(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String page) {
                // Returning true stops the WebView from loading the page itself; false lets it
                // load.
                return handler.handleAuthUrl(page);
            }
        });
        setContentView(webView);
        setOnCancelListener(d -> listener.onCancel());
        // Loading comes last, so the client and cancel listener are already in place.
        webView.loadUrl(url);
    }
}
