package com.heytap.msp.push.callback;

/** Stand-in for the OPPO push SDK's get-notification-switch callback. */
public interface IGetAppNotificationCallBackService {
    void onGetAppNotificationSwitch(int responseCode, int status);
}
