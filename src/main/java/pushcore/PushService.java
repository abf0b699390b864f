/*
 * Plain mutable state: the app's result, set-notification and get-notification callbacks from the
 * push library, plus a register id; all of them start null.
 */
package pushcore;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.IGetAppNotificationCallBackService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;

/** Push client state plus the callbacks the app hands in. */
public class PushService {
    public ICallBackResultService pushCallback;
    public String registerId;
    public ISetAppNotificationCallBackService setNotificationCallback;
    public IGetAppNotificationCallBackService getNotificationCallback;
}
