/*
 * Mutable holder; buildModel stays null until assigned.
 */
package device;

/** Device facts the SDK keeps; buildModel goes into the HTTP user agent. */
public class DeviceInfo {
    public String buildModel;
}
