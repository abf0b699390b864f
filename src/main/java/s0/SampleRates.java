/*
 * The list is read-only, so add, remove or set throw UnsupportedOperationException; the rates run
 * from highest to lowest.
 */
package s0;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Common audio sample rates. */
public class SampleRates {
    public static final List COMMON = Collections.unmodifiableList(Arrays.asList(48000, 44100, 22050, 11025, 8000, 4800));
}
