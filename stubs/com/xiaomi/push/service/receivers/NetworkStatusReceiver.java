package com.xiaomi.push.service.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import openutils.OpenUtils;

/** Stand-in for the Xiaomi push SDK's connectivity receiver: it records whether the network is up. */
public class NetworkStatusReceiver extends BroadcastReceiver {
    public boolean connected;

    @Override
    public void onReceive(Context context, Intent intent) {
        a(this, context);
    }

    public static void a(NetworkStatusReceiver receiver, Context context) {
        receiver.connected = OpenUtils.isNetworkAvailable(context);
    }
}
