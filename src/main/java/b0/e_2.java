/*
 * Immutable encoder profiles that can only be built through e().
 */
package b0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Immutable encoder profiles. */
public class e_2 implements b1_2 {
    private final int duration, format;
    private final List audio, video;

    private e_2(int duration, int format, List audio, List video) {
        this.duration = duration;
        this.format = format;
        this.audio = audio;
        this.video = video;
    }

    public static e_2 e(int duration, int format, List audio, List video) {
        // Copying first means later edits to the caller's lists cannot show through, and a null
        // list throws during the copy.
        return new e_2(duration, format, Collections.unmodifiableList(new ArrayList(audio)),
                Collections.unmodifiableList(new ArrayList(video)));
    }

    @Override
    public int a() { return format; }

    @Override
    public List b() { return audio; }

    @Override
    public List c() { return video; }

    @Override
    public int d() { return duration; }
}
