package com.bumptech.glide;

import java.io.File;

/** Stand-in: file helpers of the push SDK's bundled Glide copy. */
public class d_2 {
    public static void d(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children)
                d(child.getPath());
        }
        file.delete();
    }
}
