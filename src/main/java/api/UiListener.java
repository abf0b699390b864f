/*
 * Callback with success, error and cancel outcomes of a login or UI request.
 */
package api;

import model.ErrorInfo;

/** The login and UI callback; onComplete gets a JSONObject. */
public interface UiListener {
    void onComplete(Object response);

    void onError(ErrorInfo error);

    void onCancel();
}
