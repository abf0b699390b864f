package c0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** An EXIF data builder; a holds the attribute maps. */
public class n_2 {
    public final ArrayList a = new ArrayList();

    public n_2() {
        a.add(new HashMap<String, String>());
    }

    public void d(int degrees) {
        int orientation;
        switch (degrees) {
            case 0: orientation = 1; break;
            case 90: orientation = 6; break;
            case 180: orientation = 3; break;
            case 270: orientation = 8; break;
            default:
                s_2.m0("ExifData", "Unexpected orientation value: " + degrees);
                orientation = 0;
        }
        c("Orientation", String.valueOf(orientation), a);
    }

    public void c(String tag, String value, ArrayList attributes) {
        for (Object map : attributes) {
            if (value == null)
                ((Map) map).remove(tag);
            else
                ((Map) map).put(tag, value);
        }
    }
}
