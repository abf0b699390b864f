package com.heytap.msp.push.callback;

/** Stand-in for the OPPO push SDK's set-notification-switch callback. */
public interface ISetAppNotificationCallBackService {
    void onSetAppNotificationSwitch(int responseCode);
}
