package auth;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.media.LoginDialogHandler;
import android.support.v4.media.g_2;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import api.UiListener;

import widgets.Indicator;

/** The login dialog: a WebView on url; each page load arms a timeout that g_2 type 18 reports. */
public class AuthDialog extends Dialog {
    public boolean pageLoaded;
    public long startTime, timeoutMillis;
    public Context context;
    public String url, action, retryUrl;
    public AuthListener listener;
    public LoginDialogHandler handler;
    public UiListener uiListener;
    public Indicator indicator;
    public WebView webView;

    public AuthDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * url, handler, listener, indicator and timeoutMillis are not set here, so they must be
     * assigned before the dialog is first shown.
     */
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        webView = new WebView(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String page) {
                return handler.handleAuthUrl(page);
            }

            @Override
            public void onPageStarted(WebView view, String page, Bitmap icon) {
                pageLoaded = false;
                indicator.loading = true;
                startTime = System.currentTimeMillis();
                retryUrl = page;
                // Each page start queues its own timeout, which stays queued after the page
                // finishes until handler is cleared.
                handler.postDelayed(new g_2(AuthDialog.this, 18, page), timeoutMillis);
            }

            @Override
            public void onPageFinished(WebView view, String page) {
                pageLoaded = true;
                indicator.loading = false;
                retryUrl = null;
            }
        });
        setContentView(webView);
        setOnCancelListener(d -> {
            // Clearing first drops queued timeouts and results, so none of them can follow the
            // onCancel call.
            handler.removeCallbacksAndMessages(null);
            listener.onCancel();
        });
        webView.loadUrl(url);
    }
}
