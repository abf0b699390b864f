// Stand-in for the anet SDK's stats sink: it logs each committed stat.
package anet.channel.appmonitor;

import android.util.Log;

import anet.channel.statist.CookieMonitorStat;

public class AppMonitor {
    private static final AppMonitor INSTANCE = new AppMonitor();

    public static AppMonitor getInstance() {
        return INSTANCE;
    }

    public void commitStat(CookieMonitorStat stat) {
        Log.i("anet.AppMonitor", "commit cookie miss " + stat.missType + " " + stat.cookieName + " " + stat.url);
    }
}
