/*
 * Session state filled from a login reply by setToken(). isSessionValid() requires a token, an
 * openid and an expiry that is still in the future.
 */
package auth;

import java.io.Serializable;

import org.json.JSONObject;

import text.TextUtil;

/** A login session: app id, access token, openid, expiry, and the login reply in extra. */
public class AuthToken {
    public String appId;
    public Serializable extra;
    public String accessToken, openId;
    public long expiresAt;

    public AuthToken(String appId) {
        this.appId = appId;
    }

    /** Stores access_token, openid and expires_in (seconds) of a login reply. */
    public void setToken(JSONObject reply) {
        extra = reply.toString();
        accessToken = reply.optString("access_token", null);
        openId = reply.optString("openid", null);
        // For expires_in 3600 the expiry is one hour from now; the 1000L keeps the multiplication
        // in long arithmetic.
        expiresAt = System.currentTimeMillis() + TextUtil.parseIntSafe(reply.optString("expires_in")) * 1000L;
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null && System.currentTimeMillis() < expiresAt;
    }
}
