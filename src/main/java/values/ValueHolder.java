/*
 * Serves as a list node through next and value, and, once context is set, opens the
 * push_sdk_settings preferences file with the stored mode.
 */
package values;

import android.content.Context;
import android.content.SharedPreferences;

/** A ToStringHelper list node; as PushSettings.holder it also opens the push SDK's preferences. */
public class ValueHolder {
    public ValueHolder next;
    public Object value;
    public Context context;
    private final int mode;

    /** kind 0 with mode 0 is a plain node; mode is the preferences' file mode. */
    public ValueHolder(int kind, int mode) {
        this.mode = mode;
    }

    public SharedPreferences getPreferences() {
        // Returns null until context is assigned, and asks the context for the file again on every
        // call.
        return context == null ? null : context.getSharedPreferences("push_sdk_settings", mode);
    }
}
