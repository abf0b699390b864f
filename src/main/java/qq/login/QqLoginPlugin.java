/*
 * Bridges a Flutter method channel named flutter_qq_login to a native login SDK on Android. Dart
 * calls arrive in onMethodCall, and init must succeed first, because it builds the shared QqClient
 * and stores it in tencent, which login needs. login either answers at once from a valid session
 * or starts the SDK login with this plugin as listener and keeps the Dart result in pendingResult.
 * The login activity's answer comes back through onActivityResult, which turns the Intent into
 * onComplete, onError or onCancel on the registered listener or, without one, on the plugin
 * itself. Those callbacks send the one pending reply as a JSON string.
 */
package qq.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.UiListenerManager;

import api.QqClient;
import api.UiListener;

import app.camera.capture.CaptureAdapter;

import connect.AuthHandler;

import device.DeviceInfo;

import flags.LoginFlags;

import global.AppGlobal;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.io.File;

import log.SdkLog;

import misc.LogHelper;

import model.ErrorInfo;

import openutils.OpenConfig;

import org.json.JSONException;
import org.json.JSONObject;

import report.ApiReporter;

import text.TextHelper;

import util.ChannelUtil;
import util.QqAppUtils;
import util.SdkUtils;

/**
 * One instance plays every role: channel handler, activity observer, activity-result receiver and
 * SDK listener, so the state below is shared between the Dart calls and the SDK callbacks.
 */
public class QqLoginPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware,
        PluginRegistry.ActivityResultListener, UiListener {
    /**
     * Set in onAttachedToEngine; its handler is cleared again in onDetachedFromEngine.
     */
    public MethodChannel channel;
    public Context context;
    /**
     * Needed by login to start the SDK screen; it is null between onDetachedFromActivity and the
     * next attach.
     */
    public Activity activity;
    /**
     * Holds the Dart result of a login that is waiting for the SDK; the callbacks answer it once
     * and then set it back to null.
     */
    public MethodChannel.Result pendingResult;

    public String appId;
    /**
     * Null until init succeeds, so login checks it before touching auth.
     */
    public QqClient tencent;

    @Override
    public final void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "flutter_qq_login");
        channel.setMethodCallHandler(this);

        context = flutterPluginBinding.getApplicationContext();
    }

    @Override
    public final void onAttachedToActivity(@NonNull ActivityPluginBinding activityPluginBinding) {
        activity = activityPluginBinding.getActivity();
        activityPluginBinding.addActivityResultListener(this);
    }

    @Override
    public final void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        if (call.method.equals("init")) {
            // 初始化方法
            appId = call.argument("appId");
            Log.i("flutter_qq_login", "call init -> appId= " + appId);
            // A blank Build.MODEL marks permission as not granted and wipes the stored model; for
            // example "  " trims to empty, so granted is false and model becomes null.
            String model = Build.MODEL;
            SdkLog.info("openSDK_LOG.Tencent",
                    "setIsPermissionGranted, isPermissionGranted: true, model = " + model);
            boolean granted;
            if (model != null && !model.trim().isEmpty()) {
                granted = true;
            } else {
                SdkLog.warn("openSDK_LOG.Tencent", "setIsPermissionGranted error! model= [" + model + "]");
                granted = false;
                // Setting model to null makes the second check below take the clearing branch,
                // keeping both checks in agreement.
                model = null;
            }
            // The flag is a static on QqClient, so it holds for every client made afterwards in
            // this process.
            QqClient.permissionGranted = granted;
            DeviceInfo deviceInfo = SdkUtils.deviceInfo;
            Context appContext = AppGlobal.context;
            SdkLog.info("openSDK_LOG.DeviceInfoUtils", "setBuildModel, model = " + model);
            // The stored model is written only when it changes: if deviceInfo.buildModel already
            // equals model, nothing is committed.
            if (model != null && !model.trim().isEmpty()) {
                String currentModel = deviceInfo.buildModel;
                if (currentModel != null && currentModel.equals(model)) {
                    SdkLog.info("openSDK_LOG.DeviceInfoUtils", "setBuildModel, needn't update sp.");
                } else {
                    deviceInfo.buildModel = model;
                    if (appContext != null) {
                        // commit() writes synchronously on this thread.
                        appContext.getSharedPreferences("device_info_file", Context.MODE_MULTI_PROCESS).edit()
                                .putString("build_model", deviceInfo.buildModel).commit();
                        SdkLog.info("openSDK_LOG.DeviceInfoUtils", "setBuildModel, update sp.");
                    }
                }
            } else {
                // With no usable model the cached value becomes the empty string and the
                // build_model key is removed from preferences.
                deviceInfo.buildModel = "";
                if (appContext != null) {
                    appContext.getSharedPreferences("device_info_file", Context.MODE_MULTI_PROCESS).edit()
                            .remove("build_model").commit();
                }
            }
            QqClient client = null;
            // Locking on QqClient.class makes the read, release and replacement of the static
            // QqClient.instance happen as one step for all code holding this lock.
            synchronized (QqClient.class) {
                AppGlobal.context = context.getApplicationContext();
                SdkLog.info("openSDK_LOG.Tencent", "createInstance()  -- start, appId = " + appId);
                if (TextUtils.isEmpty(appId)) {
                    SdkLog.warn("openSDK_LOG.Tencent", "appId should not be empty!");
                } else {
                    QqClient current = QqClient.instance;
                    // The first init builds the client; later inits reuse it unless the appId
                    // differs.
                    if (current == null) {
                        QqClient.instance = new QqClient(appId, context);
                    } else {
                        String currentAppId = current.auth.token.appId;
                        SdkLog.info("openSDK_LOG.Tencent", "getAppId() appid =" + currentAppId);
                        ApiReporter.getInstance().report("getAppId", "", currentAppId);
                        // Example: instance built for appId "A", init called with "B", so the old
                        // client is released and a new one made for "B"; calling again with "A"
                        // would rebuild once more.
                        if (!appId.equals(currentAppId)) {
                            QqClient.instance.release();
                            QqClient.instance = new QqClient(appId, context);
                        }
                    }
                    // If the setup check fails, QqClient.instance may already hold a new client,
                    // yet client stays null, so this plugin keeps no client and reports an error.
                    if (QqClient.isSetupValid(context, appId)) {
                        QqClient.trackCall("createInstance", "appid", appId);
                        OpenConfig settings = OpenConfig.getInstance(context, appId);
                        CaptureAdapter configManager = CaptureAdapter.getInstance();
                        // The capture adapter takes the per-appId config as owner before
                        // applyTimeouts, so the timeouts come from that config.
                        configManager.owner = settings;
                        configManager.applyTimeouts();
                        SdkLog.info("openSDK_LOG.Tencent", "createInstance()  -- end");
                        client = QqClient.instance;
                    }
                }
            }
            // tencent stays null when appId is empty or the setup check fails, and init reports
            // that as an error.
            tencent = client;
            if (client == null) {
                result.error("init", "appId is empty or the setup check failed", null);
            } else {
                result.success(null);
            }
        } else if (call.method.equals("isInstalled")) {
            // 判断是否安装了QQ应用
            QqAppUtils.packageCache.clear();
            // The package cache is cleared just before, so this check looks at the device again
            // instead of using an earlier answer.
            boolean installed = QqAppUtils.isQqInstalled(context);
            SdkLog.info("openSDK_LOG.Tencent", "isQQInstalled() installed=" + installed);
            ApiReporter.getInstance().report("isQQInstalled", "", installed);
            result.success(installed);
        } else if (call.method.equals("login")) {
            // 发起授权
            if (tencent == null) {
                result.error("login", "no client: init has not succeeded", null);
                return;
            }
            // All later login steps use this one AuthHandler and its token.
            AuthHandler auth = tencent.auth;
            SdkLog.info("openSDK_LOG.QQAuth",
                    "isSessionValid(), result = ".concat(auth.token.isSessionValid() ? "true" : "false"));
            boolean isvalid = auth.token.isSessionValid();
            SdkLog.info("openSDK_LOG.Tencent", "isSessionValid() isvalid =" + isvalid);
            ApiReporter.getInstance().report("isSessionValid", "", isvalid);
            Log.i("flutter_qq_login", "isSessionValid -> " + isvalid);
            // Only an invalid session starts an SDK login; the valid case returns before
            // pendingResult is set.
            if (!isvalid) {
                Log.i("flutter_qq_login", "activity -> " + activity);

                SdkLog.info("openSDK_LOG.Tencent", "login() with activity, scope is all");
                QqClient.trackCall("login_scope", "scope", "all");
                SdkLog.info("openSDK_LOG.QQAuth", "login()");
                SdkLog.info("openSDK_LOG.QQAuth", "-->login activity: " + activity);
                // 安装包中带有渠道号时使用渠道登录
                boolean started = false;
                // Reading the channel id can throw on any step, such as finding or reading the
                // APK, and every Throwable is caught so login falls back to the plain path.
                try {
                    String apkPath = QqAppUtils.getApkPath(activity);
                    if (apkPath != null) {
                        String channelId = ChannelUtil.readChannelId(new File(apkPath));
                        // An empty or missing channel id leaves started false, the same as no APK
                        // path.
                        if (!TextUtils.isEmpty(channelId)) {
                            SdkLog.verbose("openSDK_LOG.QQAuth", "-->login channelId: " + channelId);
                            auth.loginWithChannel(activity, this, channelId, channelId);
                            started = true;
                        }
                    }
                } catch (Throwable e) {
                    SdkLog.error("openSDK_LOG.QQAuth", "-->login get channel id exception.", e);
                }
                // started is true only after loginWithChannel was called, so each login uses
                // exactly one of the two paths.
                if (!started) {
                    SdkLog.debug("openSDK_LOG.QQAuth", "-->login channelId is null ");
                    // The flag is cleared only on the plain path; the channel path leaves it as it
                    // was.
                    LoginFlags.channelLogin = false;
                    auth.agent.login(activity, this);
                }
            } else {
                // A valid session answers at once with the stored login reply.
                result.success(auth.token.extra);
                return;
            }
            // Stored after the SDK call, so the Dart reply waits for onComplete, onError or
            // onCancel.
            pendingResult = result;
        } else if (call.method.equals("getUserInfo")) {
            // 发起获取用户信息请求
            new UserInfoThread(this, call, result).start();
        } else {
            result.notImplemented();
        }
    }

    /**
     * Clearing pendingResult means a callback arriving later finds no reply to send.
     */
    @Override
    public final void onDetachedFromEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        channel.setMethodCallHandler(null);
        pendingResult = null;
    }


    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity();
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
        // The recreated activity comes with a new binding, which takes the result listener.
        onAttachedToActivity(activityPluginBinding);
    }

    @Override
    public final void onDetachedFromActivity() {
        activity = null;
    }

    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        SdkLog.info(
                "openSDK_LOG.Tencent",
                "onActivityResultData() reqcode = " + requestCode + ", resultcode = " + resultCode
                        + ", data = null ? " + (data == null) + ", listener = null ? false");
        QqClient.trackCall("onActivityResultData", "requestCode", requestCode, "resultCode", resultCode);

        // Listeners are looked up by action name, so the request code is first turned into that
        // name.
        UiListenerManager listenerManager = UiListenerManager.getInstance();
        SdkLog.info("openSDK_LOG.UIListenerManager", "onActivityResult req=" + requestCode + " res=" + resultCode);
        String actionName = QqAppUtils.getActionName(requestCode);
        UiListener l;
        if (actionName == null) {
            SdkLog.warn("openSDK_LOG.UIListenerManager", "getListner action is null! rquestCode=" + requestCode);
            // A request code of no SDK action belongs to another plugin or the host app.
            return false;
        } else {
            l = listenerManager.getListener(actionName);
        }
        // A missing listener only adds a warning for request codes 11101, 11105 and 11106; for any
        // code the plugin then takes the callback itself.
        if (l == null) {
            if (requestCode == 11101) {
                SdkLog.warn("openSDK_LOG.UIListenerManager",
                        "登录的接口回调不能重新构建，暂时无法提供，先记录下来这种情况是否存在");
            } else if (requestCode == 11105) {
                SdkLog.warn("openSDK_LOG.UIListenerManager",
                        "Social Api 的接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在");
            } else if (requestCode == 11106) {
                SdkLog.warn("openSDK_LOG.UIListenerManager",
                        "Social Api 的H5接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在");
            }
            // 未找到对应的监听器时由本插件处理回调
            l = this;
        }

        // Any result code other than RESULT_OK, whatever the data, ends in onCancel.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                // An OK result without an Intent is an error with code -6, so the Dart side gets a
                // ret of -6.
                l.onError(new ErrorInfo(-6, "onActivityResult intent data is null.",
                        "onActivityResult intent data is null.", 15));
            } else {
                // Four reading schemes follow: action_login, a set of UI actions,
                // action_common_channel and a fallback for every other action or a missing
                // key_action.
                String action = data.getStringExtra("key_action");
                if ("action_login".equals(action)) {
                    // getIntExtra returns 0 when key_error_code is absent, so a missing code
                    // counts as success.
                    int retCode = data.getIntExtra("key_error_code", 0);
                    if (retCode == 0) {
                        String response = data.getStringExtra("key_response");
                        if (response != null) {
                            try {
                                JSONObject jsonResponse = SdkUtils.parseJson(response);
                                l.onComplete(jsonResponse);
                            } catch (JSONException e) {
                                l.onError(new ErrorInfo(-4, "服务器返回数据格式有误!", response, 15));
                                SdkLog.error(
                                        "openSDK_LOG.UIListenerManager",
                                        "OpenUi, onActivityResult, json error", e);
                            }
                        } else {
                            SdkLog.debug("openSDK_LOG.UIListenerManager",
                                    "OpenUi, onActivityResult, onComplete");
                            // A success with no key_response still completes, with an empty JSON
                            // object.
                            l.onComplete(new JSONObject());
                        }
                    } else {
                        SdkLog.warn("openSDK_LOG.UIListenerManager",
                                "OpenUi, onActivityResult, onError = " + retCode);
                        String errorMsg = data.getStringExtra("key_error_msg");
                        String detail = data.getStringExtra("key_error_detail");
                        // The SDK's own error code, message and detail go to the listener
                        // unchanged.
                        l.onError(new ErrorInfo(retCode, errorMsg, detail, 15));
                    }

                } else if ("action_share".equals(action)
                        || "action_request_avatar".equals(action)
                        || "action_request_dynamic_avatar".equals(action)
                        || "action_request_set_emotion".equals(action)
                        || "guildOpen".equals(action)) {
                    // For these UI actions the outcome is a string in the result extra, not an
                    // error code; a value other than cancel, error or complete makes no callback.
                    String uiState = data.getStringExtra("result");
                    String response = data.getStringExtra("response");
                    if ("cancel".equals(uiState)) {
                        l.onCancel();
                    } else if ("error".equals(uiState)) {
                        l.onError(new ErrorInfo(-6, "unknown error", TextHelper.orDefault(response, ""), 15));
                    } else if ("complete".equals(uiState)) {
                        try {
                            if (response == null) {
                                // A complete state with no response is treated as {"ret": 0}; for
                                // a login this sends "{\"ret\":0}" to Dart.
                                response = "{\"ret\": 0}";
                            }
                            JSONObject jsonResponse = new JSONObject(response);
                            l.onComplete(jsonResponse);
                        } catch (JSONException e) {
                            SdkLog.error(
                                    "openSDK_LOG.UIListenerManager",
                                    "JSONException", e);
                            l.onError(new ErrorInfo(-4, "json error", TextHelper.orDefault(response, ""), 15));
                        }
                    }
                } else if ("action_common_channel".equals(action)) {
                    // Same code check as the login branch, but the payload sits under response
                    // rather than key_response.
                    int retCode = data.getIntExtra("key_error_code", 0);
                    if (retCode == 0) {
                        String response = data.getStringExtra("response");
                        if (response != null) {
                            try {
                                String message = data.getStringExtra("message");
                                JSONObject result = SdkUtils.parseJson(response);
                                // The message extra is merged into the parsed reply; with
                                // org.json, putting a null value removes the key instead of
                                // storing it.
                                result.put("message", message);
                                l.onComplete(result);
                            } catch (JSONException e) {
                                l.onError(new ErrorInfo(-4,
                                        "服务器返回数据格式有误!", response, 15));
                            }
                        } else {
                            l.onComplete(new JSONObject());
                        }
                    } else {
                        String errorMsg = data.getStringExtra("key_error_msg");
                        String detail = data.getStringExtra("key_error_detail");
                        l.onError(new ErrorInfo(retCode, errorMsg, detail, 15));
                    }
                } else {
                    // The fallback reads the Intent like the login branch, without its logging.
                    int retCode = data.getIntExtra("key_error_code", 0);
                    if (retCode == 0) {
                        String response = data.getStringExtra("key_response");
                        if (response != null) {
                            try {
                                JSONObject jsonResponse = SdkUtils.parseJson(response);
                                l.onComplete(jsonResponse);
                            } catch (JSONException e) {
                                l.onError(new ErrorInfo(-4,
                                        "服务器返回数据格式有误!", response, 15));
                            }
                        } else {
                            l.onComplete(new JSONObject());
                        }
                    } else {
                        String errorMsg = data.getStringExtra("key_error_msg");
                        String detail = data.getStringExtra("key_error_detail");
                        l.onError(new ErrorInfo(retCode, errorMsg, detail, 15));
                    }
                }
            }
        } else {
            l.onCancel();
        }

        // A result for an SDK action is reported as handled.
        return true;
    }

    @Override
    public final void onError(ErrorInfo e) {
        LogHelper.appendAndLog(new StringBuilder("onError -> errorCode=").append(e.code).append(" errorMessage=")
                .append(e.message).append(" errorDetail="), e.detail, "flutter_qq_login");

        // Without a pending login, such as after detach or a second callback, the error is only
        // logged.
        if (pendingResult != null) {
            try {
                JSONObject jObj = new JSONObject();
                jObj.put("ret", e.code);
                jObj.put("errorMessage", e.message);
                jObj.put("errorDetail", e.detail);
                pendingResult.success(jObj.toString());
                // Cleared right after replying, so each Dart result is answered at most once.
                pendingResult = null;
            } catch (JSONException ex) {
                Log.i("flutter_qq_login", ex.getMessage(), ex);
            }
        }
    }

    @Override
    public final void onCancel() {
        Log.i("flutter_qq_login", "onCancel");

        if (pendingResult != null) {
            try {
                JSONObject jObj = new JSONObject();
                jObj.put("ret", -2);
                pendingResult.success(jObj.toString());
                pendingResult = null;
            } catch (JSONException ex) {
                Log.i("flutter_qq_login", ex.getMessage(), ex);
            }
        }
    }

    @Override
    public final void onComplete(Object response) {
        JSONObject jObj = (JSONObject) response;

        Log.i("flutter_qq_login", "onComplete -> " + jObj.toString());

        // With no pending login the completion is only logged, not sent.
        if (pendingResult != null) {
            pendingResult.success(jObj.toString());
            pendingResult = null;
        }
    }
}
