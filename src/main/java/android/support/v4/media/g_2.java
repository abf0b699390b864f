/*
 * Collects many small jobs behind a single Runnable: the int field a picks one branch of run(),
 * and the two Object fields carry that branch's operands, cast to whatever types the branch needs.
 * The branches cover menu popups, future completion and callback delivery, activity recreation,
 * cookie monitoring, thread setup, push channels and commands, login dialogs, config fetches,
 * stats batching, tick scheduling and a bounded task-draining loop. Each instance serves one
 * purpose, chosen at construction, and is normally run once. The exception is the default branch,
 * which reuses itself and hands itself back to its dispatcher. toString() gives custom text only
 * for the two callback branches.
 */
package android.support.v4.media;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import anet.channel.appmonitor.AppMonitor;
import anet.channel.statist.CookieMonitorStat;
import anet.channel.util.ALog;
import anet.channel.util.HttpUrl;

import api.UiListener;

import app.camera.capture.CaptureAdapter;
import app.camera.capture.HttpResponse;

import async.AsyncCallback;
import async.AsyncFuture;

import atta.AttaEvent;
import atta.AttaReporter;

import auth.AuthAgent;
import auth.AuthDialog;
import auth.AuthListener;

import base.BaseUtils;

import caches.EventCache;
import caches.PerfCache;

import channels.ChannelFactory;

import com.hcz.plant.R;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.IGetAppNotificationCallBackService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;
import com.meizu.cloud.pushinternal.DebugLogger;
import com.tencent.open.web.security.JniInterface;
import com.xiaomi.push.service.receivers.NetworkStatusReceiver;

import concurrent.Completer;

import cookies.CookieMonitorInfo;

import coroutines.EmptyContext;

import dialogs.WebDialog;

import dispatch.LimitedDispatcher;

import executors.PriorityThreadFactory;

import futures.ChainingFuture;
import futures.FutureCallback;
import futures.FutureChain;
import futures.Futures;

import global.AppGlobal;

import helpers.Utils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import log.SdkLog;

import menus.MenuCallback;
import menus.MenuModel;
import menus.PopupHelper;

import messages.CommandMessage;

import model.ErrorInfo;

import openapi.BaseApi;

import openutils.OpenConfig;
import openutils.OpenUtils;
import openutils.SerialExecutor;

import org.json.JSONObject;

import overflow.OverflowPopup;
import overflow.OverflowPresenter;

import pushcore.PushService;
import pushcore.PushServiceHolder;

import pushnotify.BrightNotifier;
import pushnotify.FileFilters;

import pushsettings.PushSettings;

import records.EventRecord;
import records.PerfRecord;
import records.Record;

import recreation.ActivityRecreator;
import recreation.LifecycleCheckCallbacks;

import scheduling.Job;
import scheduling.JobScheduler;
import scheduling.TickTask;

import stats.FlushJob;
import stats.StatsCollector;

import text.TextUtil;

import timers.TickDispatcher;

import util.SdkUtils;

import values.ToStringHelper;
import values.ValueHolder;

import widgets.Indicator;

public final class g_2 implements Runnable {

    /**
     * Selects the branch of run() and toString(); any value without its own case, 15 among them,
     * reaches the default draining loop, which casts c to LimitedDispatcher and b to Runnable.
     */
    public final int a;

    /**
     * Fixed at construction and usually holds the object the task acts on, such as a presenter,
     * callback, dispatcher or collector.
     */
    public final Object c;

    /**
     * Left non-final because the default branch overwrites it with each next queued task;
     * elsewhere it holds the task's input, such as a future, record, URL, context or Runnable.
     */
    public Object b;

    /**
     * Stores the first argument in c and the last in b. The argument order must match the casts of
     * the chosen branch, or run() fails with a ClassCastException.
     */
    public g_2(Object obj, int type , Object obj2) {
        this.a = type;
        this.c = obj;
        this.b = obj2;
    }

    /**
     * Reverses the other constructor: the first argument goes to b and the second to c. Only the
     * position of the int tells the two apart.
     */
    public g_2(Object obj, Object obj2 , int type) {
        this.a = type;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                if (!MediaBrowserDebug.enabled) {
                    Utils.requireNonNull(this.c);
                    throw null;
                }
                Objects.toString((ComponentName) this.b);
                toString();
                Utils.requireNonNull(this.c);
                throw null;
            }
            case 1: {
                // Notifies the menu's callback of a mode change before showing anything. It then
                // shows the overflow popup only when the menu view is attached to a window, since
                // a null window token means there is nothing to anchor it to.
                OverflowPresenter presenter = (OverflowPresenter) this.c;
                MenuModel menu = presenter.menu;
                if (menu != null) {
                    MenuCallback callback = menu.callback;
                    if (callback != null) {
                        callback.onMenuModeChange(menu);
                    }
                }
                View menuView = presenter.menuView;
                if (menuView != null && menuView.getWindowToken() != null) {
                    PopupHelper popup = (OverflowPopup) this.b;
                    // A popup that is not yet showing is opened only if it has an anchor view, and
                    // only then recorded as the presenter's current popup. One that is already
                    // showing is just recorded.
                    if (!popup.isShowing()) {
                        if (popup.anchorView != null) {
                            popup.showPopup(0, 0, false, false);
                            presenter.overflowPopup = (OverflowPopup) this.b;
                        }
                    } else {
                        presenter.overflowPopup = (OverflowPopup) this.b;
                    }
                }
                // Cleared on every path, including when nothing was shown, so the presenter sees
                // no open request pending once this has run.
                presenter.postedOpenRunnable = null;
                return;
            }
            case 2:
                ((Runnable) this.b).run();
                return;
            case 3:
                // Blocks without reacting to interrupts until the input future finishes, then
                // forwards its result into the chain's completer when one is set. A cancelled
                // input cancels the chain without interrupting it.
                try {
                    FutureChain chain = (ChainingFuture) this.c;
                    Object value = Futures.getUninterruptibly((AsyncFuture) this.b);
                    Completer completer = chain.completer;
                    if (completer != null) {
                        completer.set(value);
                    }
                    return;
                } catch (CancellationException cancellationException) {
                    ((ChainingFuture) this.c).cancel(false);
                    return;
                } catch (ExecutionException executionException) {
                    // A failed input passes its underlying cause, not the wrapper, to the
                    // completer. The finally block below drops the input future reference on the
                    // success, cancel and failure paths alike.
                    FutureChain chain = (ChainingFuture) this.c;
                    Throwable throwable = executionException.getCause();
                    Completer completer = chain.completer;
                    if (completer != null) {
                        completer.setException(throwable);
                    }
                } finally {
                    ((ChainingFuture) this.c).inputFuture = null;
                }
                return;
            case 4: {
                // Reads the result of a future that must already be done, and reports it to
                // exactly one of onSuccess or onFailure.
                FutureCallback callback = (FutureCallback) this.c;
                Object value;
                try {
                    value = Futures.getDone((Future) this.b);
                } catch (ExecutionException executionException) {
                    Throwable cause = executionException.getCause();
                    // When the ExecutionException has no cause, the wrapper itself is passed on,
                    // so onFailure never receives null here.
                    if (cause == null) {
                        callback.onFailure(executionException);
                        return;
                    }
                    callback.onFailure(cause);
                    return;
                } catch (RuntimeException | Error throwable) {
                    callback.onFailure(throwable);
                    return;
                }
                callback.onSuccess(value);
                return;
            }
            // Records the token of the activity being recreated on the lifecycle callbacks object.
            case 5:
                ((LifecycleCheckCallbacks) this.b).currentlyRecreatingToken = this.c;
                return;
            // Detaches the lifecycle callbacks from the application, so they receive no further
            // activity events.
            case 6:
                ((Application) this.b).unregisterActivityLifecycleCallbacks((LifecycleCheckCallbacks) this.c);
                return;
            case 7:
                try {
                    // The three-argument stop method is preferred when it was found, and the
                    // two-argument one is the fallback. Both are passed the activity thread held
                    // in b, the token in c, and false.
                    Method method = ActivityRecreator.performStopActivity3Params;
                    if (method != null) {
                        method.invoke(this.b, this.c, Boolean.FALSE, "AppCompat recreation");
                        return;
                    }
                    ActivityRecreator.performStopActivity2Params.invoke(this.b, this.c, Boolean.FALSE);
                } catch (RuntimeException runtimeException) {
                    // only the "Unable to stop" failure is passed on, other runtime failures are ignored
                    if (runtimeException.getClass() == RuntimeException.class && runtimeException.getMessage() != null
                            && runtimeException.getMessage().startsWith("Unable to stop")) {
                        throw runtimeException;
                    }
                } catch (Throwable throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", throwable);
                }
                return;
            case 8: {
                // Reports a cookie as missing from a request. The monitor must be configured, and
                // the request URL's host must match the monitored domain.
                String cookieHeader = (String) this.c;
                CookieMonitorInfo monitor = Toolkit.cookieMonitor;
                if (monitor != null) {
                    try {
                        // All four checks must pass: a non-empty monitored name, a matching
                        // domain, a non-empty cookie header, and no "name=" entry in that header.
                        // For example, with name "sid" a header "a=1; b=2" is reported, while
                        // "a=1; sid=x" is not. Parse failures of the URL are caught and logged.
                        if (!TextUtils.isEmpty(monitor.cookieName)
                                && HttpCookie.domainMatches(Toolkit.cookieMonitor.domain,
                                        HttpUrl.parse((String) this.b).host())
                                && !TextUtils.isEmpty(cookieHeader)
                                && !cookieHeader.contains(Toolkit.cookieMonitor.cookieName + "=")) {
                            String url = (String) this.b;
                            CookieMonitorStat stat = new CookieMonitorStat(url);
                            CookieMonitorInfo current = Toolkit.cookieMonitor;
                            stat.cookieName = current.cookieName;
                            stat.cookieText = current.cookieText;
                            stat.setCookie = current.setCookie;
                            stat.missType = 1;
                            AppMonitor.getInstance().commitStat(stat);
                        }
                    } catch (Exception exception) {
                        ALog.e("anet.CookieManager", "cookieMonitorReport error.", null, exception, new Object[0]);
                    }
                }
                return;
            }
            case 9:
                // The priority stays on this thread after the task, because it is never reset.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) this.b).run();
                return;
            case 10: {
                PriorityThreadFactory factory = (PriorityThreadFactory) this.c;
                // When the factory forbids network use, a StrictMode policy makes any network call
                // on this thread kill the process.
                if (factory.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork()
                            .penaltyDeath().build());
                }
                try {
                    ((Runnable) this.b).run();
                } catch (Throwable throwable) {
                    // The factory's strategy decides what happens to a throwable from the task:
                    // type 25 swallows it, type 26 logs it when error logging is enabled, and any
                    // other type rethrows it wrapped in a RuntimeException.
                    switch (factory.uncaughtThrowableStrategy.type) {
                        case 25:
                            break;
                        case 26:
                            if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
                                Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
                            }
                            break;
                        default:
                            throw new RuntimeException("Request threw uncaught throwable", throwable);
                    }
                }
                return;
            }
            case 11: {
                // Works like the future branch above, but passes the ExecutionException's cause as
                // it is, even if that cause is null.
                AsyncCallback callback = (AsyncCallback) this.c;
                Object value;
                try {
                    value = BaseUtils.getDoneValue((Future) this.b);
                } catch (ExecutionException executionException) {
                    callback.onFailure(executionException.getCause());
                    return;
                } catch (Throwable throwable) {
                    callback.onFailure(throwable);
                    return;
                }
                callback.onSuccess(value);
                return;
            }
            case 12: {
                ValueHolder settings = PushSettings.holder;
                SharedPreferences preferences = settings.getPreferences();
                // Creates the default notification channel only while no flag has been stored.
                // Missing preferences count as not yet created, so without preferences the channel
                // is built on every run.
                if (preferences == null || !preferences.getBoolean("hasDefaultChannelCreated", false)) {
                    String channelName = ((Context) this.b).getString(R.string.system_default_channel);
                    if (TextUtils.isEmpty(channelName)) {
                        channelName = "System Default Channel";
                    }
                    Context context = (Context) this.b;
                    boolean created = true;
                    NotificationManager notificationManager;
                    if (context != null
                            && (notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                            != null) {
                        notificationManager.createNotificationChannel(ChannelFactory.createDefaultChannel(channelName));
                    } else {
                        // Without a context or a NotificationManager no channel is made, and false
                        // is stored, so a later run tries again.
                        created = false;
                    }
                    // Preferences are read a second time so the flag is written to whatever the
                    // holder returns now. The flag is not saved when that returns null.
                    SharedPreferences latestPreferences = settings.getPreferences();
                    if (latestPreferences != null) {
                        latestPreferences.edit().putBoolean("hasDefaultChannelCreated", created).commit();
                    }
                }
                return;
            }
            case 13: {
                // Routes a parsed push command to the matching method of the service's callback. A
                // null message or a missing service is logged with its own error text, and a
                // missing callback is logged and the command dropped.
                CommandMessage message = (CommandMessage) this.b;
                PushService pushService = PushServiceHolder.instance;
                String error;
                if (message == null) {
                    error = "message is null , please check param of parseCommandMessage(2)";
                } else if (pushService == null) {
                    error = "pushService is null , please check param of parseCommandMessage(2)";
                } else {
                    ICallBackResultService callback = pushService.pushCallback;
                    if (callback == null) {
                        Toolkit.logError("pushService.getPushCallback() is null , please check param of parseCommandMessage(2)");
                        return;
                    }
                    switch (message.command) {
                        case 12287:
                            callback.onError(message.responseCode, message.content, message.packageName,
                                    message.miniPackageName);
                            return;
                        case 12289: {
                            int responseCode = message.responseCode;
                            // The content is kept as the register id only when the response code
                            // is 0, but the callback is notified for every code.
                            if (responseCode == 0) {
                                pushService.registerId = message.content;
                            }
                            callback.onRegister(responseCode, message.content, message.packageName,
                                    message.miniPackageName);
                            return;
                        }
                        case 12290:
                            callback.onUnRegister(message.responseCode, message.packageName, message.miniPackageName);
                            return;
                        case 12298:
                            callback.onSetPushTime(message.responseCode, message.content);
                            return;
                        case 12306:
                            callback.onGetPushStatus(message.responseCode, TextUtil.parseIntSafe(message.content));
                            return;
                        case 12309:
                            callback.onGetNotificationStatus(message.responseCode,
                                    TextUtil.parseIntSafe(message.content));
                            return;
                        case 12316:
                        // Both of these command codes report a notification-switch result through
                        // the separate setter callback, which may be absent.
                        case 12317: {
                            ISetAppNotificationCallBackService setCallback = pushService.setNotificationCallback;
                            if (setCallback != null) {
                                setCallback.onSetAppNotificationSwitch(message.responseCode);
                            }
                            return;
                        }
                        case 12318: {
                            // Unlike the other status commands, this one parses the content with a
                            // plain parse and falls back to 0 on any failure, such as empty or
                            // non-numeric content.
                            int status = 0;
                            try {
                                status = Integer.parseInt(message.content);
                            } catch (Exception exception) {
                            }
                            IGetAppNotificationCallBackService getCallback = pushService.getNotificationCallback;
                            if (getCallback != null) {
                                getCallback.onGetAppNotificationSwitch(message.responseCode, status);
                            }
                            return;
                        }
                        // Unknown command codes are ignored silently.
                        default:
                            return;
                    }
                }
                Toolkit.logError(error);
                return;
            }
            case 14: {
                // Deletes the matching entries under the given directory path, together with their
                // contents, and logs each name removed.
                String path = (String) this.b;
                // files older than one day are removed
                String threshold = String.valueOf(System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS);
                File directory = new File(path);
                File[] files = new File[0];
                // A path that is not a directory leaves the array empty, so nothing is deleted.
                // The cutoff is passed to the filter as a string of epoch milliseconds.
                if (directory.isDirectory()) {
                    files = directory.listFiles(new FileFilters(1, threshold));
                }
                int count = files.length;
                for (int n = 0; n < count; n++) {
                    File file = files[n];
                    com.bumptech.glide.FileUtils.deleteRecursively(file.getPath());
                    DebugLogger.i("AbstractPushNotification", "Delete file directory " + file.getName() + "\n");
                }
                return;
            }
            case 16:
                try {
                    // Waits one second on the running thread before starting the service. An
                    // interrupt or a failed start is caught and logged rather than thrown.
                    Thread.sleep(1000L);
                    DebugLogger.d("BrightNotification", "start bright notification service " + this.b);
                    ((BrightNotifier) this.c).context.startService((Intent) this.b);
                } catch (Exception exception) {
                    Utils.logError(exception, new StringBuilder("send bright notification error "), "BrightNotification");
                }
                return;
            case 17: {
                // Branches on JniInterface.loaded: when it is set an AuthDialog is built; otherwise a
                // WebDialog is built on a jump URL made from the API's parameters.
                if (JniInterface.loaded) {
                    Context activity = (Activity) this.b;
                    f_2 params = (f_2) this.c;
                    String url = (String) params.b;
                    UiListener listener = (UiListener) params.c;
                    AuthDialog dialog = new AuthDialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    // The dialog starts as not loaded, with no start time and a 30000 ms, that is
                    // 30 second, page timeout.
                    dialog.pageLoaded = false;
                    dialog.startTime = 0L;
                    dialog.timeoutMillis = 30000L;
                    dialog.context = activity;
                    dialog.url = url;
                    AuthListener authListener = dialog.listener = new AuthListener(dialog, url, listener);
                    Looper looper = activity.getMainLooper();
                    dialog.handler = new LoginDialogHandler(dialog, authListener, looper, 2);
                    dialog.uiListener = listener;
                    dialog.action = "action_login";
                    dialog.indicator = new Indicator(2);
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                    // The dialog is shown only if the activity is still alive. Showing a dialog on
                    // a finishing activity can fail because its window is going away.
                    if (!((Activity) this.b).isFinishing()) {
                        dialog.show();
                    }
                } else {
                    SdkLog.warn("openSDK_LOG.AuthAgent", "OpenUi, secure so load failed, goto download QQ.");
                    Activity activity = (Activity) this.b;
                    f_2 params = (f_2) this.c;
                    BaseApi api = (AuthAgent) params.d;
                    // The API's parameters are URL-encoded into the query of the fallback page.
                    // The handler type differs from the other branch, 3 here against 2 there.
                    Bundle bundle = api.composeParams();
                    StringBuilder builder = new StringBuilder("https://openmobile.qq.com/oauth2.0/m_jump_by_version?");
                    String url = builder.append(TextUtil.encodeParams(bundle)).toString();
                    UiListener listener = (UiListener) params.c;
                    WebDialog dialog = new WebDialog(activity);
                    dialog.activityRef = new WeakReference<>(activity);
                    dialog.url = url;
                    AuthListener authListener = dialog.listener = new AuthListener(activity, url, listener);
                    Looper looper = activity.getMainLooper();
                    dialog.handler = new LoginDialogHandler(dialog, authListener, looper, 3);
                    if (!((Activity) this.b).isFinishing()) {
                        dialog.show();
                    }
                }
                return;
            }
            case 18: {
                // Fires when a page load times out. The error is raised only if the timed-out URL
                // is still the one being retried, so a timeout for a URL that has since been
                // replaced has no effect.
                String timeoutUrl = (String) this.b;
                AuthDialog dialog = (AuthDialog) this.c;
                SdkLog.info("openSDK_LOG.AuthDialog", "-->timeoutUrl: " + timeoutUrl + " | mRetryUrl: " + dialog.retryUrl);
                if (timeoutUrl.equals(dialog.retryUrl)) {
                    AuthListener listener = dialog.listener;
                    String retryUrl = dialog.retryUrl;
                    // Reports error code 9002 with the retry URL to the dialog's listener, then
                    // closes the dialog.
                    listener.onError(new ErrorInfo(9002,
                            "\u8bf7\u6c42\u9875\u9762\u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01",
                            retryUrl, 15));
                    dialog.dismiss();
                }
                return;
            }
            case 19: {
                AttaReporter reporter = (AttaReporter) this.c;
                // The event is queued before the network check, so it stays pending even when no
                // send is attempted now.
                reporter.pendingEvents.add((AttaEvent) this.b);
                Context appContext = AppGlobal.context;
                // With no network the event is only logged. Otherwise all pending events are
                // flushed, and a failed flush is logged, not thrown.
                if (!OpenUtils.isNetworkAvailable(appContext)) {
                    SdkLog.debug("AttaReporter", "attaReport net disconnect, " + this.b);
                } else {
                    try {
                        AttaReporter.flush(reporter);
                    } catch (Exception exception) {
                        SdkLog.error("AttaReporter", "Exception", exception);
                    }
                }
                return;
            }
            case 20: {
                OpenConfig config = (OpenConfig) this.c;
                try {
                    // Fetches the policy configuration with the query parameters held in b, then
                    // parses the body as JSON and applies it to the config. Any network or parse
                    // failure is logged.
                    HttpResponse response = CaptureAdapter.getInstance()
                            .executeGet("https://cgi.connect.qq.com/qqconnectopen/openapi/policy_conf", (Map) this.b);
                    String body = response.body();
                    SdkLog.debug("openSDK_LOG.OpenConfig", "update: get config statusCode " + response.statusCode());
                    JSONObject json = SdkUtils.parseJson(body);
                    OpenConfig.applyConfig(config, json);
                } catch (Exception exception) {
                    SdkLog.error("openSDK_LOG.OpenConfig", "get config error ", exception);
                }
                // Reset to 0 after both success and failure, so the update state does not stay set
                // when the request fails.
                config.updateState = 0;
                return;
            }
            case 21: {
                SerialExecutor executor = (SerialExecutor) this.c;
                try {
                    ((Runnable) this.b).run();
                } finally {
                    // Scheduling the next task in finally keeps the serial queue moving even when
                    // this task throws. The exception still propagates to the caller.
                    executor.scheduleNext();
                }
                return;
            }
            case 22: {
                StatsCollector collector = (StatsCollector) this.c;
                Record record = (EventRecord) this.b;
                EventCache cache = collector.eventCache;
                if (cache != null) {
                    // Event records are grouped in lists keyed by their id, and a new list is made
                    // for an id seen for the first time.
                    if (record instanceof EventRecord && cache.entries != null) {
                        String key = String.valueOf(record.id);
                        ArrayList list = (ArrayList) cache.entries.get(key);
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        list.add(record);
                        cache.entries.put(key, list);
                    }
                    // Once 10 or more events are held they are flushed at once and the pending
                    // delayed job is cancelled. Below that, a delayed flush job is scheduled. For
                    // example, the tenth event triggers an immediate flush.
                    if (collector.eventCount() >= 10) {
                        collector.flushEvents();
                        JobScheduler.getInstance(collector.context).cancel("100888");
                    } else {
                        FlushJob job = new FlushJob(0, collector);
                        JobScheduler.getInstance(collector.context).schedule(job, StatsCollector.flushDelay);
                    }
                }
                return;
            }
            case 23: {
                StatsCollector collector = (StatsCollector) this.c;
                PerfRecord record = (PerfRecord) this.b;
                PerfCache cache = collector.perfCache;
                if (cache != null) {
                    if (record instanceof PerfRecord && cache.entries != null) {
                        // Perf records sit in two levels: an outer key of id "#" name, and an
                        // inner key derived from the record.
                        String key = String.valueOf(record.id) + "#" + record.name;
                        String recordKey = com.bumptech.glide.PerfRecordKey.of(record);
                        HashMap map = (HashMap) cache.entries.get(key);
                        if (map == null) {
                            map = new HashMap<>();
                        }
                        PerfRecord previous = (PerfRecord) map.get(recordKey);
                        if (previous != null) {
                            // A repeat record absorbs the old totals into the new one, which then
                            // replaces it. For example, a stored count 2 and duration 30 plus a
                            // new count 1 and duration 5 leaves count 3 and duration 35.
                            record.count += previous.count;
                            record.duration += previous.duration;
                        }
                        map.put(recordKey, record);
                        cache.entries.put(key, map);
                    }
                    // Same threshold as the event path: 10 or more perf entries flush immediately
                    // and cancel the pending job, otherwise a delayed flush is scheduled.
                    if (collector.perfCount() >= 10) {
                        collector.flushPerf();
                        JobScheduler.getInstance(collector.context).cancel("100889");
                    } else {
                        FlushJob job = new FlushJob(1, collector);
                        JobScheduler.getInstance(collector.context).schedule(job, StatsCollector.flushDelay);
                    }
                }
                return;
            }
            case 24:
                ((Job) this.b).run();
                return;
            case 25:
                ((Job) this.b).run();
                return;
            case 26: {
                TickDispatcher dispatcher = (TickDispatcher) this.c;
                dispatcher.tasks.add((TickTask) this.b);
                // The fixed-rate ticker, with a one second delay and period, is started only for
                // the first task while no future exists. Later tasks just join the list that
                // ticker reads.
                if (dispatcher.future == null) {
                    dispatcher.future = dispatcher.executor
                            .scheduleAtFixedRate(dispatcher.tickRunnable, 1000L, 1000L, TimeUnit.MILLISECONDS);
                }
                return;
            }
            case 27:
                NetworkStatusReceiver.a((NetworkStatusReceiver) this.c, (Context) this.b);
                return;
            default: {
                // runs queued tasks, handing the worker back to the dispatcher after 16 of them
                LimitedDispatcher limitedDispatcher;
                // Counts the tasks run in this pass. The loop stops early when the dispatcher's
                // queue is empty.
                int n = 0;
                do {
                    try {
                        ((Runnable) this.b).run();
                    } catch (Throwable throwable) {
                        // A failing task is handed to the coroutine exception handler, so one
                        // failure does not stop the loop.
                        BaseUtils.handleException(EmptyContext.INSTANCE, throwable);
                    }
                    limitedDispatcher = (LimitedDispatcher) this.c;
                    Runnable next = limitedDispatcher.obtainTask();
                    if (next == null) {
                        return;
                    }
                    this.b = next;
                } while (++n < 16 || !limitedDispatcher.dispatcher.isDispatchNeeded(limitedDispatcher));
                limitedDispatcher.dispatcher.dispatch(limitedDispatcher, this);
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Only the two callback branches describe themselves. Every other branch, including those
        // whose run() calls toString(), uses Object's default text.
        switch (this.a) {
            case 4:
                return g_2.class.getSimpleName() + "," + this.c;
            case 11: {
                // Builds the text by appending a holder with the callback to the helper's linked
                // value list, so the helper prints the class name followed by the callback.
                ToStringHelper helper = new ToStringHelper(g_2.class.getSimpleName());
                AsyncCallback callback = (AsyncCallback) this.c;
                ValueHolder holder = new ValueHolder(0, 0);
                helper.tail.next = holder;
                helper.tail = holder;
                holder.value = callback;
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }
}
