package h2;

import android.os.Build;

/** The SDK level; the renderer dispatchers read it and ignore it. */
public class z_2 {
    public static int a = Build.VERSION.SDK_INT;
}
