/*
 * Builds the common request parameters from an AuthToken: the app id and JSON format are always
 * included, and openid and the access token only while the token reports a valid session.
 */
package openapi;

import android.os.Bundle;

import auth.AuthToken;

/** Base of the open APIs: the session token and the common request params. */
public class BaseApi {
    public AuthToken token;

    public BaseApi(AuthToken token) {
        this.token = token;
    }

    /**
     * Returns a fresh Bundle on every call; token must be non-null, or this throws.
     */
    public Bundle composeParams() {
        Bundle params = new Bundle();
        params.putString("oauth_consumer_key", token.appId);
        params.putString("format", "json");
        if (token.isSessionValid()) {
            params.putString("openid", token.openId);
            params.putString("access_token", token.accessToken);
        }
        return params;
    }
}
