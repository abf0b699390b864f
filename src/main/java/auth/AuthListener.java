/*
 * Forwards each outcome unchanged to the wrapped listener. owner and url are stored but not read
 * here, and a subclass such as the one in AuthAgent.login can override onComplete to act first.
 */
package auth;

import api.UiListener;

import model.ErrorInfo;

/** Passes a login dialog's outcome on to the caller's listener. */
public class AuthListener implements UiListener {
    public final Object owner;
    public final String url;
    public final UiListener listener;

    public AuthListener(Object owner, String url, UiListener listener) {
        this.owner = owner;
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void onComplete(Object response) {
        listener.onComplete(response);
    }

    @Override
    public void onError(ErrorInfo error) {
        listener.onError(error);
    }

    @Override
    public void onCancel() {
        listener.onCancel();
    }
}
