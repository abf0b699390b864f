/*
 * Holds one shared DeviceInfo and parses text into a JSONObject, throwing JSONException on
 * malformed input.
 */
package util;

import device.DeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkUtils {
    public static final DeviceInfo deviceInfo = new DeviceInfo();

    public static JSONObject parseJson(String text) throws JSONException {
        return new JSONObject(text);
    }
}
