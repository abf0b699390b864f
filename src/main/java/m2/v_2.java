/*
 * i stamps a time from SystemClock.elapsedRealtime; j goes through the listeners in list order and
 * gives each one a(time, flag) first, then the event's own a(listener).
 */
package m2;

import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The analytics collector: sends each event, under its flag, to the registered listeners a. */
public class v_2 {
    /**
     * A copy-on-write list, so listeners added or removed while j runs do not disturb the loop
     * already in progress.
     */
    public final List<a_2> a = new CopyOnWriteArrayList<>();

    /** The event time of the reading period. */
    public b_2 i() {
        return new b_2(SystemClock.elapsedRealtime());
    }

    public void j(b_2 time, int flag, c_2 event) {
        for (a_2 listener : a) {
            listener.a(time, flag);
            event.a(listener);
        }
    }
}
