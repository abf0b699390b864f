/*
 * One static, replaceable PushService, which is null until assigned.
 */
package pushcore;

public class PushServiceHolder {
    public static PushService instance;
}
