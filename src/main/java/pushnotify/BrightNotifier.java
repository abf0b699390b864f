/*
 * Holds only a public Context field, which is null until assigned.
 */
package pushnotify;

import android.content.Context;

public class BrightNotifier {
    public Context context;
}
