/*
 * Holds a login token and agent. loginWithChannel sets the static channelLogin flag, puts the
 * channel id on the agent and then starts the agent's login.
 */
package connect;

import android.app.Activity;

import api.UiListener;

import auth.AuthAgent;
import auth.AuthToken;

import flags.LoginFlags;

/** A client's login: its token and agent. */
public class AuthHandler {
    public AuthToken token;
    public AuthAgent agent;

    public AuthHandler(AuthToken token, AuthAgent agent) {
        this.token = token;
        this.agent = agent;
    }

    /** Logs in with the installer channel id in the request. */
    public void loginWithChannel(Activity activity, UiListener listener, String channelId, String installChannel) {
        // Flag and channel id are set before login is called; the flag is static and nothing here
        // resets it, so it stays true afterwards.
        LoginFlags.channelLogin = true;
        agent.channelId = channelId;
        agent.login(activity, listener);
    }
}
