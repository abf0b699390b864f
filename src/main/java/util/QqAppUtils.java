/*
 * Checks whether one fixed package is installed and caches its version name on a hit. It also
 * exposes the app's own apk path and a request-code lookup.
 */
package util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

public class QqAppUtils {
    public static final String PACKAGE = "com.tencent.mobileqq";
    /** Package name to version of the packages found installed. */
    public static final Map<String, String> packageCache = new HashMap<>();

    public static synchronized boolean isQqInstalled(Context context) {
        // Only hits are cached, so each miss asks the package manager again and a later install is
        // noticed on the next call.
        if (!packageCache.containsKey(PACKAGE)) {
            try {
                packageCache.put(PACKAGE, context.getPackageManager().getPackageInfo(PACKAGE, 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
        return true;
    }

    public static String getApkPath(Context context) {
        return context.getApplicationInfo().sourceDir;
    }

    public static String getActionName(int requestCode) {
        // Only request code 11101 maps to an action; every other code gives null.
        return requestCode == 11101 ? "action_login" : null;
    }
}
