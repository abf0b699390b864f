/*
 * Builds the default push notification channel. The id is fixed and the importance is always the
 * default, so only the channel's visible name varies.
 */
package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public class ChannelFactory {
    public static final String DEFAULT_CHANNEL_ID = "push_default_channel";

    public static NotificationChannel createDefaultChannel(String name) {
        return new NotificationChannel(DEFAULT_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
