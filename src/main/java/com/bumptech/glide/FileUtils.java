/*
 * Deletes a file or a whole directory tree depth-first, because a directory can only be deleted
 * once it is empty.
 */
package com.bumptech.glide;

import java.io.File;

/** File helpers of the push SDK. */
public class FileUtils {
    public static void deleteRecursively(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        // listFiles returns null for plain files and unreadable paths, which ends the recursion.
        if (children != null) {
            for (File child : children)
                deleteRecursively(child.getPath());
        }
        file.delete();
    }
}
