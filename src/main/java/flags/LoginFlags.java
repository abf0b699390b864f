/*
 * Process-wide mutable static, set by AuthHandler.loginWithChannel and not reset there.
 */
package flags;

/** channelLogin: the current login carries an installer channel id. */
public class LoginFlags {
    public static boolean channelLogin;
}
