/*
 * Holds one shared ValueHolder, built with (0, 0), in a replaceable static field.
 */
package pushsettings;

import values.ValueHolder;

/** The push SDK's settings holder; its preferences keep flags such as hasDefaultChannelCreated. */
public class PushSettings {
    public static ValueHolder holder = new ValueHolder(0, 0);
}
