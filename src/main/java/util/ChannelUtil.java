/*
 * Reads an apk's zip archive comment and uses it as the installer channel id.
 */
package util;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

public class ChannelUtil {
    /** The installer channel id: the apk's zip comment, null when there is none. */
    public static String readChannelId(File apk) throws IOException {
        // Try-with-resources closes the archive even when reading fails; a missing or non-zip file
        // throws.
        try (ZipFile zip = new ZipFile(apk)) {
            return zip.getComment();
        }
    }
}
