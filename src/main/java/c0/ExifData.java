/*
 * Builds EXIF tags into a list of string maps that starts with one map. setAttribute() writes the
 * same tag into every map of the list it receives.
 */
package c0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** An EXIF data builder; attributes holds the attribute maps. */
public class ExifData {
    public final ArrayList attributes = new ArrayList();

    public ExifData() {
        attributes.add(new HashMap<String, String>());
    }

    public void setOrientation(int degrees) {
        int orientation;
        // Degrees become EXIF orientation codes, so 90 gives 6; any other angle, such as 45, is
        // logged and stored as 0.
        switch (degrees) {
            case 0: orientation = 1; break;
            case 90: orientation = 6; break;
            case 180: orientation = 3; break;
            case 270: orientation = 8; break;
            default:
                s_2.m0("ExifData", "Unexpected orientation value: " + degrees);
                orientation = 0;
        }
        setAttribute("Orientation", String.valueOf(orientation), attributes);
    }

    public void setAttribute(String tag, String value, ArrayList attributes) {
        for (Object map : attributes) {
            // A null value deletes the tag from each map rather than storing null.
            if (value == null)
                ((Map) map).remove(tag);
            else
                ((Map) map).put(tag, value);
        }
    }
}
