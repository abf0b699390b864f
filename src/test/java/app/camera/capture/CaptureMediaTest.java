/*
 * Exercises CaptureAdapter constructors that wrap live data, renderer event listeners, media
 * source event lists and manifest parser factories. Most calls are posted to a main-looper
 * Handler, so each test idles the looper before it checks anything. Listeners built by recorder
 * write every call into the shared log, and the tests compare its exact text.
 */
package app.camera.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CaptureMediaTest {
    final List<String> log = new ArrayList<>();
    final Handler main = new Handler(Looper.getMainLooper());

    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** A listener of the given types that logs each call as its name plus what(args). */
    Object recorder(Function<Object[], Object> what, Class<?>... types) {
        // The handler returns the boolean from log.add, which Proxy ignores for the void listener
        // methods used here.
        return Proxy.newProxyInstance(getClass().getClassLoader(), types,
                (p, m, a) -> log.add(m.getName() + what.apply(a)));
    }

    @Test
    public void liveDataGivesValueAndFeedsObserversOnTheirExecutorUntilRemoved() throws Exception {
        CaptureAdapter adapter = new CaptureAdapter(13);
        androidx.lifecycle.d0_2 data = (androidx.lifecycle.d0_2) adapter.owner;
        // Reading before any value is set completes the future with a failure once the looper
        // runs.
        v7.c_2 unset = adapter.h();
        idle();
        assertThrows(ExecutionException.class, unset::get);
        data.j("v1");
        v7.c_2 value = adapter.h();
        idle();
        assertEquals("v1", value.get());

        // Callbacks queue here so that the test chooses when they run.
        ArrayDeque<Runnable> executor = new ArrayDeque<>();
        b0.t1_2 observer = new b0.t1_2() {
            public void a(Object v) {
                log.add("a" + v);
            }

            public void b(Throwable e) {
                log.add("b" + e.getMessage());
            }
        };
        // Registration is posted to the main looper, so idle is needed before values flow.
        adapter.k(observer, executor::add);
        idle();
        data.j(new IllegalStateException("v2"));
        // Both the initial v1 and the error value stay queued in the executor until it is drained.
        assertTrue(log.isEmpty());
        executor.forEach(Runnable::run);
        executor.clear();
        adapter.i(observer);
        idle();
        data.j("v3");
        executor.forEach(Runnable::run);
        // v1 was the current value at registration, the exception went to b, and v3, set after
        // removal, never arrived.
        assertEquals(Arrays.asList("av1", "bv2"), log);
    }

    @Test
    public void rendererEventsReachTheCollectorWithTheirCodes() {
        l2.d0_2 listener = new l2.d0_2();
        listener.a = new l2.h0_2();
        m2.v_2 collector = new m2.v_2();
        listener.a.r = collector;
        // Each collector call logs its method name followed by its last argument, here the event
        // code.
        collector.a.add((m2.a_2) recorder(a -> a[a.length - 1], m2.a_2.class));
        e2.t_2 format = new e2.t_2();
        dispatchAll(new CaptureAdapter(main, listener), format);
        // The two-argument constructor reports codes 1007 to 1013 and leaves the format out of
        // listener.a.L.
        assertEquals("a1008 b1 a1009 c1 a1012 e1 a1007 d1 a1013 d3", String.join(" ", log));
        assertNull(listener.a.L);

        log.clear();
        CaptureAdapter video = new CaptureAdapter(main, listener, 0);
        dispatchAll(video, format);
        e2.l1_2 size = new e2.l1_2();
        video.postEvent(size);
        idle();
        // The three-argument constructor reports codes 1015 to 1020, adds the size event under
        // code 25 and stores the format.
        assertEquals("a1016 b0 a1017 c0 a1019 e0 a1015 d0 a1020 d2 a25 f" + size, String.join(" ", log));
        assertSame(format, listener.a.L);
    }

    static void dispatchAll(CaptureAdapter adapter, e2.t_2 format) {
        // Every dispatch is posted, so the looper is idled once after all five.
        l2.f_2 counters = new l2.f_2();
        adapter.postTimedEvent("dec", 5, 9);
        adapter.dispatchEvent(format, new l2.g_2());
        adapter.dispatchMessage("dec");
        adapter.dispatchStart(counters);
        adapter.dispatchStop(counters);
        idle();
    }

    @Test
    public void mediaSourceEventsAreShiftedAndForwardedUnlessThePeriodIsUnknown() {
        l2.d1_2 holder = new l2.d1_2();
        holder.b = "h";
        holder.d = 5;
        // The holder carries the name h, the offset 5 and one known id, x with number 3.
        holder.c.add(new c3.d0_2("x", 3));
        l2.f1_2 list = new l2.f1_2();
        list.i = new h2.x_2(main);
        // Logs the first argument, the window index, followed by the a field of the forwarded id.
        list.j = recorder(a -> a[0] + "" + ((c3.d0_2) a[1]).a, c3.i0_2.class, q2.p_2.class);
        CaptureAdapter adapter = new CaptureAdapter(holder, 0, list);
        c3.d0_2 id = new c3.d0_2("p", 3);
        c3.u_2 info = new c3.u_2();
        c3.z_2 data = new c3.z_2();
        // Each event is sent with window index 2. The log shows 7, which is 2 plus the offset 5,
        // and the id becomes Pair{h p}, built from holder.b and the original p.
        adapter.E(2, id, data);
        adapter.f(2, id);
        adapter.B(2, id, data);
        adapter.D(2, id, info, data);
        adapter.G(2, id, info, data, new IOException(), true);
        adapter.g(2, id, new Exception());
        adapter.c(2, id);
        adapter.e(2, id, info, data);
        adapter.n(2, id, 1);
        adapter.A(2, id);
        adapter.v(2, id, info, data);
        adapter.q(2, id);
        // Number 4 matches no known id, so this event must be dropped, while p with 3 was accepted
        // even though the known id is named x.
        adapter.E(2, new c3.d0_2("p", 4), data);
        idle();
        StringBuilder want = new StringBuilder();
        for (String name : "E f B D G g c e n A v q".split(" "))
            want.append(name).append("7Pair{h p} ");
        assertEquals(want.toString().trim(), String.join(" ", log));
    }

    @Test
    public void manifestParserFiltersByTheStreamKeys() throws IOException {
        // full records the keys it is asked to filter by and returns filtered.
        w2.b_2 filtered = keys -> null;
        w2.b_2 full = keys -> {
            log.add("a" + keys);
            return filtered;
        };
        g3.p_2 parser = (uri, input) -> full;
        s2.p_2 factory = new s2.p_2() {
            public g3.p_2 x() {
                return parser;
            }

            public g3.p_2 F(s2.l_2 multivariant, s2.i_2 previous) {
                return parser;
            }
        };
        // With key k, both parser routes must apply the keys to what the inner parser returns.
        CaptureAdapter wrapper = new CaptureAdapter(factory, 0, Arrays.asList("k"));
        assertSame(filtered, wrapper.x().u(Uri.EMPTY, new j2.j_2()));
        assertSame(filtered, wrapper.F(new s2.l_2(), new s2.i_2()).u(Uri.EMPTY, new j2.j_2()));
        assertEquals(Arrays.asList("a[k]", "a[k]"), log);
        // An empty key list leaves the parse result unfiltered.
        assertSame(full, new CaptureAdapter(factory, 0, new ArrayList<>()).x().u(Uri.EMPTY, null));
    }
}
