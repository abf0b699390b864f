/*
 * Drives the multi-purpose runnable g_2 through many of its type codes under Robolectric. Each
 * test builds the target and argument that a type expects, then checks the observable effect.
 * Results arrive in the shared got list through callbacks. Some tests change static fields such as
 * MediaBrowserDebug.enabled and ActivityRecreator's methods, and reset them before returning so
 * other tests see the defaults.
 */
package android.support.v4.media;

import static org.junit.Assert.*;

import android.app.*;
import android.content.ComponentName;
import android.os.*;
import android.os.Process;
import android.view.View;
import async.AsyncCallback;
import cookies.CookieMonitorInfo;
import dispatch.*;
import executors.PriorityThreadFactory;
import futures.*;
import java.lang.reflect.Method;
import java.util.*;
import java.util.concurrent.*;
import menus.MenuModel;
import openutils.SerialExecutor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import overflow.*;
import recreation.*;
import scheduling.TickTask;
import strategies.Strategy;
import timers.TickDispatcher;

@RunWith(RobolectricTestRunner.class)
public class G2AsyncTest {
    /**
     * Collects callback results in arrival order; boom is compared by identity to show failures
     * pass through unchanged.
     */
    private final List<Object> got = new ArrayList<>();
    private final Exception boom = new Exception();

    /**
     * Runs the g_2 on the calling thread, so its effects can be checked on the next line.
     */
    private static void run(Object c, int type, Object b) {
        new g_2(c, type, b).run();
    }

    /**
     * Public so getMethod can find it as the two-parameter stop method; it always throws, so the
     * test can check the logged cause.
     */
    public static void stop(Object token, boolean save) {
        throw new RuntimeException("Unable to stop");
    }

    /**
     * Returns an already completed FutureChain; the tests use state 1 with a value, 2 with a
     * failure and 3 for cancellation.
     */
    private static FutureChain done(int state, Object v) {
        FutureChain f = new FutureChain();
        f.complete(state, v);
        return f;
    }

    /**
     * Implements both callback interfaces so types 4 and 11 accept it, and records successes and
     * failures alike.
     */
    class Cb implements FutureCallback, AsyncCallback {
        public void onSuccess(Object v) { got.add(v); }
        public void onFailure(Throwable t) { got.add(t); }
    }

    @Test
    public void disconnectThrows() {
        // Both debug modes, each with a real and a null target, must throw NullPointerException.
        for (boolean debug : new boolean[] {false, true}) {
            MediaBrowserDebug.enabled = debug;
            for (Object c : new Object[] {this, null})
                assertThrows(NullPointerException.class, () -> run(c, 0, new ComponentName("p", "c")));
        }
        // Reset so the static flag does not leak into other tests.
        MediaBrowserDebug.enabled = false;
    }

    @Test
    public void overflowPopup() {
        Activity a = Robolectric.setupActivity(Activity.class);
        View mv = new View(a);
        a.setContentView(mv);
        OverflowPresenter p = new OverflowPresenter();
        p.menu = new MenuModel();
        p.menu.callback = got::add;
        p.menuView = mv;
        // A null anchor keeps the popup hidden and overflowPopup null; with a real anchor the
        // popup shows and is stored. Either way the posted runnable is cleared.
        for (View anchor : new View[] {null, mv}) {
            OverflowPopup popup = new OverflowPopup(new View(a), anchor);
            p.postedOpenRunnable = new g_2(p, 1, popup);
            p.postedOpenRunnable.run();
            assertEquals(anchor != null, popup.isShowing());
            assertEquals(anchor == null ? null : popup, p.overflowPopup);
            assertNull(p.postedOpenRunnable);
        }
        // Only the menu callback adds to got here, so two entries means each run reached it once.
        assertEquals(2, got.size());
    }

    @Test
    public void chain() throws Exception {
        ChainingFuture[] cs = new ChainingFuture[3];
        for (int i = 0; i < 3; i++) {
            FutureChain in = new FutureChain();
            cs[i] = new ChainingFuture();
            cs[i].inputFuture = in;
            // Runnable::run runs the listener inline during complete, so inputFuture is already
            // cleared when checked below.
            in.addListener(new g_2(cs[i], 3, in), Runnable::run);
            in.complete(i + 1, i == 0 ? "v" : boom);
            assertNull(cs[i].inputFuture);
        }
        // State 1 passes the value, state 2 becomes an ExecutionException caused by boom, and
        // state 3 cancels the chained future.
        assertEquals("v", cs[0].get());
        assertSame(boom, assertThrows(ExecutionException.class, cs[1]::get).getCause());
        assertTrue(cs[2].isCancelled());
    }

    @Test
    public void callbacks() {
        Cb cb = new Cb();
        FutureChain ok = done(1, "v");
        // The futures are pending, value, failure with boom, failure with null, and cancelled, so
        // each type adds five entries to got.
        FutureChain[] fs = {new FutureChain(), ok, done(2, boom), done(2, null), done(3, null)};
        for (int type : new int[] {4, 11})
            for (FutureChain f : fs)
                run(cb, type, f);
        // Type 4 wraps a null failure in a causeless ExecutionException, while type 11 passes null
        // straight through at index 8; replacing index 3 with null lets both halves match the same
        // sublist.
        assertNull(((ExecutionException) got.set(3, null)).getCause());
        for (int i = 0; i < 10; i += 5) {
            // A pending future gives IllegalStateException and a cancelled one
            // CancellationException.
            assertTrue(got.get(i) instanceof IllegalStateException);
            assertEquals(Arrays.asList("v", boom, null), got.subList(i + 1, i + 4));
            assertTrue(got.get(i + 4) instanceof CancellationException);
        }
        // toString depends on the type: type 4 gives "g_2," plus the callback, and type 11 puts it
        // in braces.
        assertEquals("g_2," + cb, new g_2(cb, 4, ok).toString());
        assertEquals("g_2{" + cb + "}", new g_2(cb, 11, ok).toString());
    }

    @Test
    public void recreation() throws Exception {
        Object token = new Binder();
        LifecycleCheckCallbacks cb = new LifecycleCheckCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) { got.add(activity); }
        };
        // Type 5 records the token as the one being recreated.
        run(token, 5, cb);
        assertSame(token, cb.currentlyRecreatingToken);
        Application app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(cb);
        // After type 6 runs, creating an activity no longer reaches cb, so got stays empty.
        run(cb, 6, app);
        Robolectric.buildActivity(Activity.class).create();
        assertTrue(got.isEmpty());
        // reflection wraps both failures: logged
        run(token, 7, RuntimeEnvironment.getActivityThread());
        // Clearing the three-parameter method forces the two-parameter path, whose failure becomes
        // the second log entry.
        Method m3 = ActivityRecreator.performStopActivity3Params;
        ActivityRecreator.performStopActivity3Params = null;
        ActivityRecreator.performStopActivity2Params = getClass().getMethod("stop", Object.class, boolean.class);
        run(token, 7, null);
        // Restored so later tests use the real three-parameter method again.
        ActivityRecreator.performStopActivity3Params = m3;
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ActivityRecreator");
        assertEquals(2, logs.size());
        assertEquals("Unable to stop", logs.get(1).throwable.getCause().getMessage());
    }

    @Test
    public void cookieMonitor() {
        CookieMonitorInfo m = new CookieMonitorInfo();
        m.cookieName = "sid";
        m.domain = "a.com";
        Toolkit.cookieMonitor = m;
        // Only the matching domain with a cookie lacking sid is logged as a miss; a cookie that
        // has sid, or another domain, logs nothing.
        run("a=1; b=2", 8, "https://a.com/x");
        run("sid=9", 8, "https://a.com/x");
        run("a=1", 8, "https://b.org/x");
        // Cleared so the static monitor does not affect other tests.
        Toolkit.cookieMonitor = null;
        assertEquals("commit cookie miss 1 sid https://a.com/x",
                ShadowLog.getLogsForTag("anet.AppMonitor").get(0).msg);
        assertEquals(1, ShadowLog.getLogsForTag("anet.AppMonitor").size());
    }

    @Test
    public void workerBodies() throws Exception {
        // Type 2 runs the runnable as is; type 9 runs it at thread priority 10, which the runnable
        // records.
        run(null, 2, (Runnable) () -> got.add("2"));
        run(null, 9, (Runnable) () -> got.add(Process.getThreadPriority(Process.myTid())));
        PriorityThreadFactory f = new PriorityThreadFactory();
        f.preventNetworkOperations = true;
        f.uncaughtThrowableStrategy = Strategy.IGNORE;
        Runnable bad = () -> {
            got.add(StrictMode.getThreadPolicy().toString());
            throw new IllegalStateException();
        };
        // Runs on its own thread because the network-detecting strict policy recorded in got is
        // active on the thread that runs the task; IGNORE swallows the failure, so join returns.
        Thread t = new Thread(new g_2(f, 10, bad));
        t.start();
        t.join();
        assertEquals(Arrays.asList("2", 10,
                new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build().toString()), got);
        f.preventNetworkOperations = false;
        f.uncaughtThrowableStrategy = Strategy.LOG;
        // LOG writes one entry under the executor's tag; THROW rethrows the failure wrapped in a
        // RuntimeException.
        run(f, 10, bad);
        assertEquals(1, ShadowLog.getLogsForTag("GlideExecutor").size());
        f.uncaughtThrowableStrategy = Strategy.THROW;
        assertTrue(assertThrows(RuntimeException.class, () -> run(f, 10, bad)).getCause() instanceof IllegalStateException);
    }

    @Test
    public void serialAndTickQueues() {
        List<Runnable> q = new ArrayList<>();
        SerialExecutor serial = new SerialExecutor(q::add);
        // Even though the first task throws when run, the second still appears at index 1 of q and
        // runs.
        serial.execute(() -> { throw new IllegalStateException(); });
        serial.execute(() -> got.add("second"));
        assertThrows(IllegalStateException.class, q.get(0)::run);
        q.get(1).run();
        TickDispatcher tk = new TickDispatcher();
        // Type 26 queues a tick task, and a second one while the first is pending adds no new
        // executor job.
        run(tk, 26, (TickTask) () -> got.add("tick"));
        run(tk, 26, (TickTask) () -> got.add("tock"));
        assertEquals(1, tk.executor.getQueue().size());
        // shutdownNow drops the queued job, yet running tickRunnable directly still delivers both
        // ticks in order.
        tk.executor.shutdownNow();
        tk.tickRunnable.run();
        assertEquals(Arrays.asList("second", "tick", "tock"), got);
    }

    @Test
    public void limitedWorker() {
        List<Runnable> hs = new ArrayList<>();
        // Parallelism 1: one worker runnable is handed to hs and drains queued tasks itself.
        LimitedDispatcher limited = new LimitedDispatcher(new Dispatcher(hs::add), 1);
        Thread me = Thread.currentThread();
        // The throwing task's exception goes to this thread's handler instead of ending the
        // worker.
        me.setUncaughtExceptionHandler((t, e) -> got.add(e));
        limited.dispatch(limited, () -> { throw new IllegalStateException(); });
        for (int i = 0; i < 19; i++)
            limited.dispatch(limited, () -> got.add("t"));
        // One worker pass runs 16 tasks (the failure plus 15 adds), then dispatches itself again,
        // so hs holds the same runnable twice.
        hs.get(0).run();
        me.setUncaughtExceptionHandler(null);
        assertEquals(16, got.size());
        assertTrue(got.get(0) instanceof IllegalStateException);
        assertEquals(Arrays.asList(hs.get(0), hs.get(0)), hs);
        // The second pass runs the remaining four tasks.
        hs.get(1).run();
        assertEquals(20, got.size());
    }
}
