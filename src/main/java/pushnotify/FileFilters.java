/*
 * threshold is parsed once, so a non-numeric string throws NumberFormatException in the
 * constructor; any kind but 1 rejects every file, and a missing file's lastModified of 0 passes
 * when threshold is positive.
 */
package pushnotify;

import java.io.File;
import java.io.FileFilter;

/** Kind 1 accepts entries last modified before threshold (epoch milliseconds). */
public class FileFilters implements FileFilter {
    public final int kind;
    public final long threshold;

    public FileFilters(int kind, String threshold) {
        this.kind = kind;
        this.threshold = Long.parseLong(threshold);
    }

    @Override
    public boolean accept(File file) {
        return kind == 1 && file.lastModified() < threshold;
    }
}
