/*
 * Exercises push, reporting and config work run through g_2 against a local MockWebServer. The
 * server address is published through the sdk.server system property before each test, and the
 * server is shut down after each test. Network state is set through the shadow ConnectivityManager
 * and time through the paused main looper. Callbacks are recorded by a dynamic proxy that logs
 * method names and arguments.
 */
package android.support.v4.media;

import static org.junit.Assert.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.*;
import android.os.Looper;

import atta.*;
import channels.ChannelFactory;
import com.hcz.plant.R;
import com.heytap.msp.push.callback.*;
import com.xiaomi.push.service.receivers.NetworkStatusReceiver;
import global.AppGlobal;
import messages.CommandMessage;
import okhttp3.mockwebserver.*;
import openutils.OpenConfig;
import pushcore.*;
import pushnotify.BrightNotifier;
import pushsettings.PushSettings;
import records.*;
import scheduling.Job;
import stats.StatsCollector;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.*;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class G2PushTest {
    Application app = RuntimeEnvironment.getApplication();
    MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        // Port 0 picks a free port, so the property can only be set after start.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("sdk.server", "http://127.0.0.1:" + server.getPort());
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Waits up to five seconds for the next request and URL-decodes its form body; if none
     * arrives, takeRequest returns null and this throws NullPointerException.
     */
    String body() throws Exception {
        return URLDecoder.decode(server.takeRequest(5, SECONDS).getBody().readUtf8(), "UTF-8");
    }

    @Test
    public void defaultChannelIsCreatedOnce() {
        // Needed because getPreferences returns null while context is unset.
        PushSettings.holder.context = app;
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Type 12 creates the default channel and records the hasDefaultChannelCreated flag in the
        // push preferences.
        new g_2(null, 12, app).run();
        String id = ChannelFactory.DEFAULT_CHANNEL_ID;
        assertEquals(app.getString(R.string.system_default_channel), manager.getNotificationChannel(id).getName());
        assertTrue(PushSettings.holder.getPreferences().getBoolean("hasDefaultChannelCreated", false));
        // After deleting the channel, a second run creates nothing, because the stored flag
        // already records the creation.
        manager.deleteNotificationChannel(id);
        new g_2(null, 12, app).run();
        assertNull(manager.getNotificationChannel(id));
    }

    @Test
    public void commandsReachTheirCallbacks() {
        List<String> calls = new ArrayList<>();
        // One proxy implements all three callback interfaces and logs each call as the method name
        // plus its argument array.
        Object callback = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ICallBackResultService.class,
                ISetAppNotificationCallBackService.class, IGetAppNotificationCallBackService.class}, (p, m, a) -> {
                    calls.add(m.getName() + Arrays.toString(a));
                    return null;
                });
        PushService service = new PushService();
        service.pushCallback = (ICallBackResultService) callback;
        service.setNotificationCallback = (ISetAppNotificationCallBackService) callback;
        service.getNotificationCallback = (IGetAppNotificationCallBackService) callback;
        PushServiceHolder.instance = service;
        // Each pair is a command code and a response code; content is "id" plus the response for
        // 12289, "x" for 12309 and "3" otherwise.
        int[][] commands = {{12287, 5}, {12289, 0}, {12289, 1}, {12290, 0}, {12298, 0}, {12306, 0}, {12309, 0},
                {12316, 0}, {12317, 2}, {12318, 0}};
        for (int[] c : commands) {
            CommandMessage m = new CommandMessage();
            m.command = c[0];
            m.responseCode = c[1];
            m.content = c[0] == 12289 ? "id" + c[1] : c[0] == 12309 ? "x" : "3";
            m.packageName = "p";
            new g_2(null, 13, m).run();
        }
        // Calls arrive in command order; for example, 12289 with response 1 reaches onRegister
        // with id1, and 12317 passes response 2 to onSetAppNotificationSwitch.
        assertEquals(Arrays.asList("onError[5, 3, p, null]", "onRegister[0, id0, p, null]", "onRegister[1, id1, p, null]",
                "onUnRegister[0, p, null]", "onSetPushTime[0, 3]", "onGetPushStatus[0, 3]",
                "onGetNotificationStatus[0, 0]", "onSetAppNotificationSwitch[0]", "onSetAppNotificationSwitch[2]",
                "onGetAppNotificationSwitch[0, 3]"), calls);
        // The id from response 1 did not replace the one from response 0.
        assertEquals("id0", service.registerId);
        // A null message, and then a missing service, are logged under mcssdk instead of thrown.
        new g_2(null, 13, null).run();
        PushServiceHolder.instance = null;
        new g_2(null, 13, new CommandMessage()).run();
        String log = ShadowLog.getLogsForTag("mcssdk").toString();
        assertTrue(log.contains("message is null") && log.contains("pushService is null"));
    }

    @Test
    public void oldEntriesAreDeleted() throws Exception {
        File dir = Files.createTempDirectory("push").toFile();
        File old = new File(dir, "o"), fresh = new File(dir, "f");
        assertTrue(old.mkdir() && new File(old, "f").createNewFile() && fresh.createNewFile());
        // Dates the old directory far in the past before advancing the looper clock by three days.
        old.setLastModified(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(3));
        // A plain file path is handled first; the directory run removes the old subdirectory with
        // its file and keeps the fresh one.
        new g_2(null, 14, fresh.getPath()).run();
        new g_2(null, 14, dir.getPath()).run();
        assertFalse(old.exists());
        assertTrue(fresh.exists());
    }

    @Test
    public void serviceStartsReceiverSeesNetwork() {
        BrightNotifier notifier = new BrightNotifier();
        notifier.context = app;
        Intent intent = new Intent().setClassName(app, "push.S");
        // Type 16 starts the intent's service through the notifier's context.
        new g_2(notifier, 16, intent).run();
        assertEquals(intent, shadowOf(app).getNextStartedService());
        NetworkStatusReceiver receiver = new NetworkStatusReceiver();
        online(true);
        // Type 27 sets connected from the active network: true for a connected wifi network, false
        // when there is none.
        new g_2(receiver, 27, app).run();
        assertTrue(receiver.connected);
        online(false);
        new g_2(receiver, 27, app).run();
        assertFalse(receiver.connected);
    }

    /**
     * A null active network info means offline.
     */
    void online(boolean up) {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(up ? ShadowNetworkInfo
                .newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true) : null);
    }

    @Test
    public void attaQueuesOfflineFlushesOnline() throws Exception {
        AppGlobal.context = app;
        AttaReporter reporter = new AttaReporter();
        // While offline, the event stays pending and no request is sent.
        online(false);
        new g_2(reporter, 19, new AttaEvent("login", "0", 1)).run();
        assertEquals(1, reporter.pendingEvents.size());
        assertEquals(0, server.getRequestCount());
        online(true);
        // One response for each post: the first report after going online sends the pending login
        // event, then the new share event.
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());
        new g_2(reporter, 19, new AttaEvent("share", "2", 3)).run();
        assertTrue(reporter.pendingEvents.isEmpty());
        assertTrue(body().contains("name=login"));
        assertTrue(body().contains("name=share"));
    }

    @Test
    public void policyConfIsApplied() throws Exception {
        // getInstance starts an update request at once, so updateState stays non-zero until the
        // reply is handled.
        OpenConfig config = OpenConfig.getInstance(app, "1001");
        assertNotEquals(0, config.updateState);
        assertEquals("/qqconnectopen/openapi/policy_conf?appid=1001", server.takeRequest(5, SECONDS).getPath());
        server.enqueue(new MockResponse().setBody("{\"Common_HttpConnectionTimeout\":5000}"));
        // Polls for up to five seconds (500 times 10 ms) for the background update to finish.
        for (int i = 0; i < 500 && config.updateState != 0; i++)
            Thread.sleep(10);
        assertEquals(0, config.updateState);
        assertEquals(5000, config.getInt("Common_HttpConnectionTimeout"));
        assertTrue(app.getSharedPreferences("openSdkConfig", Context.MODE_PRIVATE).getString("1001", "").contains("5000"));
        // A forced update that gets a 500 reply keeps the stored 5000 value and still resets
        // updateState to 0.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("error"));
        config.updateState = 1;
        new g_2(config, 20, new HashMap<>()).run();
        assertEquals(0, config.updateState);
        assertEquals(5000, config.getInt("Common_HttpConnectionTimeout"));
    }

    @Test
    public void statsGroupFlushAndSchedule() throws Exception {
        StatsCollector stats = new StatsCollector(app);
        // Two records with the same id and name merge into one entry: counts 3 + 1 = 4 and
        // durations 120 + 40 = 160.
        for (int count : new int[] {3, 1}) {
            PerfRecord record = new PerfRecord();
            record.id = 7;
            record.name = "load";
            record.count = count;
            record.duration = count * 40;
            new g_2(stats, 23, record).run();
        }
        assertEquals(1, stats.perfCount());
        server.enqueue(new MockResponse());
        // Advancing by flushDelay sends the merged record and empties the perf cache.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StatsCollector.flushDelay));
        assertTrue(body().contains("7#load=4,160"));
        assertEquals(0, stats.perfCount());
        server.enqueue(new MockResponse());
        // Events alternate ids 0 and 1, so id 0 holds five events just before the tenth event,
        // which triggers a send of all ten.
        for (int i = 0; i < 10; i++) {
            EventRecord event = new EventRecord();
            event.id = i % 2;
            if (i == 9)
                assertEquals(5, ((List) stats.eventCache.entries.get("0")).size());
            new g_2(stats, 22, event).run();
        }
        assertTrue(body().contains("count=10"));
        assertEquals(0, stats.eventCount());
        // The later flush period sends nothing more, leaving exactly two requests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StatsCollector.flushDelay));
        assertEquals(2, server.getRequestCount());
        int[] runs = {0};
        // Type 25 runs the job once, on the calling thread.
        new g_2(null, 25, new Job("j") { public void run() { runs[0]++; } }).run();
        assertEquals(1, runs[0]);
    }
}
