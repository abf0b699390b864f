/*
 * Single-method parser contract; u may throw IOException while reading the input.
 */
package g3;

import android.net.Uri;

import java.io.IOException;

/** A loadable parser: parses the loaded data into an object. */
public interface p_2 {
    Object u(Uri uri, j2.j_2 input) throws IOException;
}
