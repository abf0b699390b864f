/*
 * Wraps many unrelated collaborators behind one class. Each constructor sets type and fills the
 * two untyped fields owner and helper, and each method casts those fields to the types its own
 * constructor stored, so a method works only on an instance built by the matching constructor and
 * otherwise throws ClassCastException. Camera paths forward to camera2 sessions, devices, managers
 * and image readers, turn CaptureResult keys into state enums, mode codes and EXIF attributes, and
 * track use-case attach state in a map. Other paths post listener events to a Handler, forward
 * media-source events after remapping their index, and run HTTP GET and POST through a lazily
 * created shared instance.
 */
package app.camera.capture;

import android.content.Context;
import android.content.res.TypedArray;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.SessionConfiguration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk;

import b0.CameraCaptureResult;
import b0.ImageReaderProxy;
import b0.OnImageAvailableListener;
import b0.TagBundle;
import b0.a1_2;
import b0.l0_2;
import b0.m2_2;
import b0.n1_2;
import b0.n2_2;
import b0.q_2;
import b0.t1_2;
import b0.u1_2;
import b0.u2_2;
import b0.w2_2;

import c0.ExifData;

import c3.d0_2;
import c3.i0_2;
import c3.z_2;

import com.xiaomi.push.service.PendingTimeout;

import fc.v_2;

import h2.x_2;

import i3.y_2;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import l2.b1_2;
import l2.d1_2;
import l2.f1_2;
import l2.g_2;
import l2.y0_2;
import l2.z0_2;

import log.SdkLog;

import n2.m_2;

import openutils.OpenConfig;

import q2.p_2;

import s2.i_2;
import s2.l_2;

import t.c0_2;
import t.e3_2;
import t.h1_2;
import t.j_2;

import u.k_2;
import u.r_2;

import util.SdkUtils;

import v.h_2;
import v.s_2;
import v.t_2;

import w0.f0_2;
import w0.g0_2;

import z.ForwardingImageAvailableListener;
import z.ImageProxy;
import z.SettableImageProxy;

/**
 * Implements several listener, provider and reader interfaces at once, but an instance can serve
 * only those its constructor filled owner and helper for; any other interface method fails on its
 * first cast.
 */
public class CaptureAdapter implements CameraCaptureResult, ImageReaderProxy, u1_2, l1.e_2, a1_2, i0_2,
        p_2, s2.p_2, g3.p_2 {

    /**
     * Created lazily by getInstance with double-checked locking; volatile lets other threads that
     * skip the lock see a fully built object.
     */
    public static volatile CaptureAdapter instance = null;
    /**
     * Untyped slots whose contents depend on the constructor: for example a Handler and a listener
     * for types 24 and 29, a CameraCaptureSession and its compat holder for type 9, or an
     * ImageReaderProxy in owner for type 12.
     */
    public Object helper, owner;
    /**
     * Read by the single-int constructor and by the methods that switch on it; in those switches
     * 24 takes one branch and every other value takes the default branch.
     */
    public int type;

    /**
     * With type 13, owner becomes a new lifecycle data holder and helper a HashMap, which k and i
     * later lock on; type 21 leaves both fields null; every other type builds an HTTP client into
     * helper and leaves owner null.
     */
    public CaptureAdapter(int type) {
        this.type = type;
        if (type != 13) {
            // Every type except 13 and 21 sets up the HTTP client.
            if (type != 21) {
                // For example, SDK 30 and release 11 give "AndroidSDK_30_…_11", with SdkUtils.deviceInfo.buildModel in
                // the middle.
                String useragent = "AndroidSDK_" + Build.VERSION.SDK + "_" + SdkUtils.deviceInfo.buildModel + "_" + Build.VERSION.RELEASE;
                // Any failure building OkClient, including missing classes at runtime, leaves helper
                // null so the k3.UrlConnectionClient fallback below is used.
                try {
                    OkClient client = new OkClient();
                    client.setUserAgent(useragent);
                    helper = client;
                } catch (NoClassDefFoundError noclasserror) {
                    SdkLog.error("openSDK_LOG.OpenHttpService",
                            "initClient okHttp catch error",
                            noclasserror);
                } catch (Throwable throwable) {
                    SdkLog.error("openSDK_LOG.OpenHttpService",
                            "initClient okHttp catch throwable",
                            throwable);
                }
                if (helper == null)
                    helper = new k3.UrlConnectionClient(useragent);
            }
            return;
        }
        owner = new androidx.lifecycle.d0_2();
        helper = new HashMap<>();
    }

    /**
     * Stores obj in owner and objParam in helper; x and F build their type 27 instances through
     * this form. The constructor with the int last stores the two the other way round.
     */
    public CaptureAdapter(Object obj, int type, Object objParam) {
        this.type = type;
        owner = obj;
        helper = objParam;
    }

    /**
     * Type 4: getTagBundle returns the empty bundle kept in owner, and every CaptureResult getter
     * reads from the result kept in helper.
     */
    public CaptureAdapter(CaptureResult result) {
        this(TagBundle.EMPTY, 4, result);
    }

    /**
     * Note the order: obj goes to helper and objParam to owner, the reverse of the constructor
     * taking the int in the middle.
     */
    public CaptureAdapter(Object obj, Object objParam, int i) {
        this.type = i;
        helper = obj;
        owner = objParam;
    }

    /**
     * Type 24: the post, dispatch and record methods take their case-24 branch; the overload below
     * with an extra int gives type 29, which takes the default branch.
     */
    public CaptureAdapter(Handler handler, l2.d0_2 listener) {
        type = 24;
        owner = handler;
        helper = listener;
    }

    public CaptureAdapter(Handler handler, l2.d0_2 listener, int i) {
        type = 29;
        owner = handler;
        helper = listener;
    }

    public CaptureAdapter(t.g0_2 source) {
        type = 5;
        owner = null;
        helper = source;
    }

    /**
     * The int is ignored; the result is the same as the single-argument form, type 5.
     */
    public CaptureAdapter(t.g0_2 source, int i) {
        this(source);
    }

    /**
     * Type 2: onCreateInputConnection, wrapKeyListener and applyStyledAttributes delegate to the
     * helper created here around the same EditText.
     */
    public CaptureAdapter(EditText edittext) {
        type = 2;
        owner = edittext;
        helper = new w1.EmojiEditTextHelper(edittext);
    }

    /**
     * Type 1: the binder is wrapped in a Messenger, and the bundle is kept in helper as given.
     */
    public CaptureAdapter(IBinder ibinder, Bundle bundle) {
        type = 1;
        owner = new Messenger(ibinder);
        helper = bundle;
    }

    /**
     * Type 14: the insertion-ordered map holds use-case entries keyed by name, and the string in
     * owner names the camera in the getAttachedUseCases log line.
     */
    public CaptureAdapter(String str) {
        type = 14;
        helper = new LinkedHashMap<>();
        owner = str;
    }

    /**
     * Type 9: getClass acts as a null check, so a null session fails here with
     * NullPointerException rather than on the first capture call.
     */
    public CaptureAdapter(CameraCaptureSession cameracapturesession, k_2 sessionCompat) {
        type = 9;
        cameracapturesession.getClass();
        owner = cameracapturesession;
        helper = sessionCompat;
    }

    /**
     * Type 10, used by createCaptureSession; the compat holder supplies the Handler that session
     * callbacks are given.
     */
    public CaptureAdapter(CameraDevice cameradevice, r_2 deviceCompat) {
        type = 10;
        cameradevice.getClass();
        owner = cameradevice;
        helper = deviceCompat;
    }

    /**
     * Type 7: the state holder starts with a CLOSED state and no error, so observers see a value
     * before the camera reports anything.
     */
    public CaptureAdapter(l0_2 camera) {
        type = 7;
        owner = camera;
        androidx.lifecycle.d0_2 liveData = new androidx.lifecycle.d0_2();
        helper = liveData;
        liveData.j(new z.e_2(z.x_2.CLOSED, null));
    }

    /**
     * Type 3: getClass rejects a null view; helper stays null.
     */
    public CaptureAdapter(TextView textview) {
        type = 3;
        textview.getClass();
        owner = textview;
    }

    public CaptureAdapter(d0.i_2 target) {
        type = 8;
        owner = target;
        helper = new AtomicInteger(0);
    }

    /**
     * Type 18: owner is the profile source, and helper, when set, holds per-quality overrides that
     * getCaptureConfig consults first. helper stays null when no ExtraSupportedQualityQuirk is
     * found, or when the quirk applies but the camera or its profiles don't qualify; every lookup
     * then falls through to owner.
     */
    public CaptureAdapter(a1_2 profilesProvider, q_2 quirks, b0.d0_2 cameraInfo) {
        type = 18;
        owner = profilesProvider;
        List list = quirks.e(ExtraSupportedQualityQuirk.class);
        if (!list.isEmpty()) {
            boolean flag = list.size() == 1;
            Object obj = null;
            com.bumptech.glide.Preconditions.checkState(null, flag);
            ExtraSupportedQualityQuirk quirk = (ExtraSupportedQualityQuirk) list.get(0);
            a1_2 provider = (a1_2) owner;
            quirk.getClass();
            if (ExtraSupportedQualityQuirk.e()) {
                // Overrides are built only for camera id "1" when the source has no profiles for
                // quality 4 and a non-empty profile list for quality 1, whose first profile
                // becomes the template.
                if ("1".equals(cameraInfo.g()) && !provider.r(4)) {
                    b0.b1_2 profiles = provider.j(1);
                    b0.f_2 profile = null;
                    if (profiles != null && !profiles.c().isEmpty())
                        profile = (b0.f_2) profiles.c().get(0);
                    if (profile != null) {
                        w0.d_2 encoderConfig = v0.c_2.e(profile);
                        f0_2 encoderInfo = null;
                        // If no encoder info is found, the error is logged and the default range
                        // p0.l_2.f is used instead of the encoder's range.
                        try {
                            encoderInfo = (f0_2) y0.b_2.f(null, g0_2.q(encoderConfig));
                        } catch (w0.d0_2 exception) {
                            c0.s_2.n0("VideoEncoderInfoImpl", "Unable to find a VideoEncoderInfoImpl", exception);
                        }
                        Range range = p0.l_2.f;
                        if (encoderInfo != null)
                            range = encoderInfo.c();
                        Size size = i0.b_2.d;
                        // The template is resized to i0.b_2.d within the chosen range and wrapped
                        // with the original set's other fields, giving a full profile set with a
                        // single profile.
                        b0.f_2 resizedProfile = ha.l_2.k(profile, size, range);
                        b0.e_2 extraProfiles = b0.e_2.e(profiles.d(), profiles.a(), profiles.b(), Collections.singletonList(resizedProfile));
                        Map map = new HashMap<Object, Object>();
                        // The new set always fills quality 4.
                        map.put(Integer.valueOf(4), extraProfiles);
                        Size profileSize = new Size(profile.e, profile.f);
                        // Quality 1 is replaced too only when the target area exceeds the
                        // template's: a 640x480 template (307200 pixels) and a 1280x720 target
                        // (921600 pixels) map both keys 1 and 4 to the new set.
                        if (size.getWidth() * size.getHeight() > profileSize.getWidth() * profileSize.getHeight())
                            map.put(Integer.valueOf(1), extraProfiles);
                        obj = map;
                    }
                }
            } else {
                obj = Collections.emptyMap();
            }
            if (obj != null)
                helper = new HashMap((Map) obj);
        }
    }

    /**
     * Type 12: the reader methods forward to owner, and both acquire calls pass each image through
     * wrapImage.
     */
    public CaptureAdapter(ImageReaderProxy reader) {
        type = 12;
        owner = reader;
    }

    public CaptureAdapter(Context context, u.u_2 cameraManager, LinkedHashSet cameraIds) throws z.z_2 {
        this(context, new h1_2(), cameraManager, cameraIds);
    }

    /**
     * Type 6: owner maps each camera id to its own e3_2 built with the shared config in helper;
     * the HashMap does not keep the order of the given set.
     */
    public CaptureAdapter(Context context, h1_2 config, u.u_2 cameraManager, LinkedHashSet cameraIds) throws z.z_2 {
        type = 6;
        owner = new HashMap();
        helper = config;
        if (!(cameraManager instanceof u.u_2)) {
            cameraManager = u.u_2.a(context, c0.s_2.O());
        }
        // getClass acts as a null check on context before any camera object is built.
        context.getClass();
        for (String cameraId : (LinkedHashSet<String>) cameraIds) {
            ((Map) owner).put(cameraId, new e3_2(context, cameraId, cameraManager, (t.e_2) helper));
        }
    }

    /**
     * Type 11: owner is the platform CameraManager; helper supplies the callback map and the
     * Handler used by openCamera and the availability methods.
     */
    public CaptureAdapter(Context context, u.y_2 managerCompat) {
        type = 11;
        owner = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        helper = managerCompat;
    }

    /**
     * Converts CameraAccessException into the compat exception through its factory, so callers
     * handle one checked type.
     */
    public CameraCharacteristics getCameraCharacteristics(String s) throws u.a_2 {
        try {
            return ((CameraManager) owner).getCameraCharacteristics(s);
        } catch (CameraAccessException cameraaccessexception) {
            throw u.a_2.a(cameraaccessexception);
        }
    }

    /**
     * A null image from the reader comes back from wrapImage as null.
     */
    @Override
    public final ImageProxy acquireNextImage() {
        return wrapImage(((ImageReaderProxy) owner).acquireNextImage());
    }

    @Override
    public final ImageProxy acquireLatestImage() {
        return wrapImage(((ImageReaderProxy) owner).acquireLatestImage());
    }

    public Set getEmptyCameraIds() throws u.a_2 {
        return Collections.emptySet();
    }

    /**
     * Posts to the Handler in owner and does nothing when owner is null; m_2 gets 0 as its last
     * argument for type 24 and 1 for every other type.
     */
    public final void postTimedEvent(String name, long first, long second) {
        switch (type) {
            case 24:
                if (owner != null)
                    ((Handler) (owner)).post(new m_2(this, name, first, second, 0));
                break;
            default:
                if (owner != null)
                    ((Handler) (owner)).post(new m_2(this, name, first, second, 1));
                break;
        }
    }

    /**
     * A null connection returns null without asking the helper; otherwise the helper's
     * implementation wraps the given connection.
     */
    public final InputConnection onCreateInputConnection(InputConnection inputconnection, EditorInfo editorinfo) {
        w1.EmojiEditTextHelper helperCompat = (w1.EmojiEditTextHelper) helper;
        if (inputconnection == null) {
            helperCompat.getClass();
            return null;
        } else {
            return helperCompat.impl.onCreateInputConnection(inputconnection, editorinfo);
        }
    }

    /**
     * NumberKeyListener instances come back unchanged; any other listener is wrapped by the
     * helper.
     */
    public final KeyListener wrapKeyListener(KeyListener listener) {
        return !(listener instanceof NumberKeyListener) ? ((w1.EmojiEditTextHelper) helper).impl.getKeyListener(listener) : listener;
    }

    /**
     * Starts from the defaults written by the interface's own populateExifData, then overwrites
     * fields with values from the CaptureResult in helper; each key is skipped when the result has
     * no value for it.
     */
    @Override
    public final void populateExifData(ExifData exif)
    {
        CameraCaptureResult.super.populateExifData(exif);
        // Only the orientation read is guarded: a BufferUnderflowException there is logged, and
        // the remaining keys are still read.
        try
        {
            Integer orientation = (Integer)((CaptureResult)helper).get(CaptureResult.JPEG_ORIENTATION);
            if(orientation != null)
                exif.setOrientation(orientation);
        }
        catch(BufferUnderflowException bufferunderflowexception)
        {
            c0.s_2.m0("C2CameraCaptureResult", "Failed to get JPEG orientation.");
        }
        Long exposureTime = (Long)((CaptureResult)helper).get(CaptureResult.SENSOR_EXPOSURE_TIME);
        ArrayList attributes = exif.attributes;
        // Exposure time arrives in nanoseconds and is written in seconds: 10,000,000 ns becomes
        // "0.01".
        if(exposureTime != null)
            exif.setAttribute("ExposureTime", String.valueOf((double)exposureTime.longValue() / (double)TimeUnit.SECONDS.toNanos(1L)), attributes);
        Float aperture = (Float)((CaptureResult)helper).get(CaptureResult.LENS_APERTURE);
        if(aperture != null)
            exif.setAttribute("FNumber", String.valueOf(aperture.floatValue()), attributes);
        Integer sensitivity = (Integer)((CaptureResult)helper).get(CaptureResult.SENSOR_SENSITIVITY);
        // ISO is the sensor sensitivity scaled by the post-RAW boost in percent: sensitivity 400
        // with boost 200 gives 200 / 100 * 400 = 800. Without a boost, the raw sensitivity is
        // used.
        if(sensitivity != null)
        {
            Integer boost = (Integer)((CaptureResult)helper).get(CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST);
            int iso = sensitivity.intValue();
            if(boost != null)
            {
                float f = boost.intValue();
                iso = (int)(f / 100F * sensitivity.intValue());
            }
            exif.setAttribute("SensitivityType", String.valueOf(3), attributes);
            // Capped at 65535, so 800 is written as is while a computed 102400 is written as
            // 65535.
            exif.setAttribute("PhotographicSensitivity", String.valueOf(Math.min(65535, iso)), attributes);
        }
        Float focalLength = (Float)((CaptureResult)helper).get(CaptureResult.LENS_FOCAL_LENGTH);
        if(focalLength != null)
        {
            float length = focalLength.floatValue();
            // Millimetres become a rational with denominator 1000: 4.25 mm gives 4250/1000. The
            // cast truncates, so digits past the third decimal are dropped.
            long scaled = (long)(length * 1000F);
            exif.setAttribute("FocalLength", (new c0.r_2(0, scaled, 1000L)).toString(), attributes);
        }
        Integer awbMode = (Integer)((CaptureResult)helper).get(CaptureResult.CONTROL_AWB_MODE);
        if(awbMode != null)
        {
            int mode = awbMode.intValue();
            String s = null;
            byte whiteBalance;
            int j;
            // Only CONTROL_AWB_MODE_OFF maps to 2; auto and every preset mode map to 1 before
            // c0_2.h turns the value into the index matched below.
            if(mode == CaptureResult.CONTROL_AWB_MODE_OFF)
                whiteBalance = 2;
            else
                whiteBalance = 1;
            j = c0_2.h(whiteBalance);
            switch(j)
            {
            default:
                break;

            case 1:
                s = String.valueOf(1);
                break;

            case 0:
                s = String.valueOf(0);
                break;
            }
            exif.setAttribute("WhiteBalance", s, attributes);
        }
    }


    /**
     * Reads attribute index 14 of the styleable array, defaulting to true when absent, and enables
     * or disables the helper with it; recycle runs in finally so the TypedArray is released even
     * if reading throws.
     */
    public final void applyStyledAttributes(AttributeSet attributeset, int i) {
        TypedArray typedarray = ((EditText) owner).getContext().obtainStyledAttributes(attributeset, R.styleable.i, i, 0);
        boolean flag = true;
        try {
            if (typedarray.hasValue(14))
                flag = typedarray.getBoolean(14, true);
        } finally {
            typedarray.recycle();
        }
        ((w1.EmojiEditTextHelper) helper).impl.setEnabled(flag);
    }


    /**
     * A config value of 0 counts as unset and falls back to 15000 for the connection timeout and
     * 30000 for the socket timeout; both are passed on only when helper holds a client.
     */
    public final void applyTimeouts() {
        if (owner == null)
            return;
        int i = ((OpenConfig) owner).getInt("Common_HttpConnectionTimeout");
        if (i == 0)
            i = 15000;
        int j = ((OpenConfig) owner).getInt("Common_SocketConnectionTimeout");
        if (j == 0)
            j = 30000;
        if (helper != null)
            ((HttpClient) helper).setTimeouts((long) i, (long) j);
    }

    /**
     * Wraps the callback so its methods run on executor and submits the burst with the Handler
     * from the compat holder; the int returned is the session's sequence id.
     */
    public int captureBurst(ArrayList arraylist, Executor executor, CameraCaptureSession.CaptureCallback capturecallback) throws CameraAccessException {
        u.f_2 callbackWrapper = new u.f_2(executor, capturecallback);
        k_2 sessionCompat = (k_2) helper;
        return ((CameraCaptureSession) owner).captureBurst(arraylist, callbackWrapper, sessionCompat.a);
    }

    /**
     * Sets the cancelled flag before cancelling the future with interruption, then drops the
     * reference, so a second call finds owner null and does nothing.
     */
    public final void cancelTimeout() {
        if (owner != null) {
            PendingTimeout timeout = (PendingTimeout) owner;
            timeout.cancelled.set(true);
            timeout.future.cancel(true);
        }
        owner = null;
    }

    public final void clear() {
        owner = null;
        helper = null;
    }

    @Override
    public final void close() {
        ((ImageReaderProxy) owner).close();
    }

    /**
     * Validates first, then rejects reprocessing and high-speed sessions. It builds the state
     * callback from the configuration's executor and callback, takes the output surfaces in order
     * and creates the session with the compat holder's Handler; a CameraAccessException is
     * rethrown as the compat exception.
     */
    public void createCaptureSession(t_2 configuration) throws u.a_2 {
        validateConfiguration((CameraDevice) owner, configuration);
        s_2 sessionConfig = configuration.a;
        if (sessionConfig.f() != null)
            throw new IllegalArgumentException("Reprocessing sessions not supported until API 23");
        if (sessionConfig.c() == SessionConfiguration.SESSION_HIGH_SPEED)
            throw new IllegalArgumentException("High speed capture sessions not supported until API 23");
        u.h_2 stateCallback = new u.h_2(sessionConfig.g(), sessionConfig.d());
        ArrayList list = getSurfaces(sessionConfig.e());
        r_2 deviceCompat = (r_2) helper;
        CameraDevice cameradevice = (CameraDevice) (owner);
        Handler handler = deviceCompat.a;
        try {
            cameradevice.createCaptureSession(list, stateCallback, handler);
        } catch (CameraAccessException cameraaccessexception) {
            throw new u.a_2(cameraaccessexception);
        }
    }

    /**
     * Clears the f flag and removes the entry only when e is also false; an unknown name is
     * ignored.
     */
    public final void detachUseCase(String s) {
        if (!((Map) helper).containsKey(s))
            return;
        u2_2 useCase = (u2_2) ((Map) helper).get(s);
        useCase.f = false;
        if (!useCase.e)
            ((Map) helper).remove(s);
    }


    /**
     * As in postTimedEvent, type 24 posts one runnable and every other type another, both only
     * when owner holds a Handler.
     */
    public final void dispatchEvent(e2.t_2 item, g_2 details) {
        switch (type) {
            default:
                if (owner != null)
                    ((Handler) (owner)).post(new i3.d_2(this, item, details, 1));
                break;
            case 24:
                if (owner != null)
                    ((Handler) (owner)).post(new j_2(this, item, details, 24));
                break;
        }
    }

    /**
     * Same Handler rule; y1.a_2 is built with 4 for type 24 and 14 otherwise.
     */
    public final void dispatchMessage(String s) {
        switch (type) {
            default:
                if (owner != null)
                    ((Handler) (owner)).post(new y1.a_2(14, s, this));
                break;
            case 24:
                if (owner != null)
                    ((Handler) (owner)).post(new y1.a_2(4, s, this));
                break;
        }
    }

    public final void dispatchStart(l2.f_2 counters) {
        switch (type) {
            default:
                synchronized (counters) {
                }
                if (owner != null)
                    ((Handler) (owner)).post(new i3.x_2(this, counters, 1));
                break;
            case 24:
                synchronized (counters) {
                }
                if (owner != null)
                    ((Handler) (owner)).post(new n2.l_2(this, counters, 0));
                break;
        }
    }

    /**
     * Same Handler rule; the flag passed with the counters is 1 for type 24 and 0 otherwise, the
     * reverse of dispatchStart.
     */
    public final void dispatchStop(l2.f_2 counters) {
        switch (type) {
            default:
                if (owner != null)
                    ((Handler) (owner)).post(new i3.x_2(this, counters, 0));
                break;
            case 24:
                if (owner != null)
                    ((Handler) (owner)).post(new n2.l_2(this, counters, 1));
                break;
        }
    }

    /**
     * Collects only entries whose e flag is set, adding each one's session config to the builder
     * and its name to the log line; in the map from the String constructor, names appear in
     * insertion order.
     */
    public final m2_2 getAttachedUseCases() {
        m2_2 builder = new m2_2();
        ArrayList arraylist = new ArrayList();
        Set set = ((Map) helper).entrySet();
        java.util.Map.Entry entry;
        String s;
        for (Iterator iterator = set.iterator(); iterator.hasNext(); ) {
            entry = (java.util.Map.Entry) iterator.next();
            if (!((u2_2) entry.getValue()).e)
                continue;
            builder.a(((u2_2) entry.getValue()).a);
            s = (String) entry.getKey();
            arraylist.add(s);
        }

        c0.s_2.J("UseCaseAttachState", (new StringBuilder()).append("All use case: ").append(arraylist).append(" for camera: ").append(((String) (owner))).toString());
        return builder;
    }

    /**
     * Maps CONTROL_AE_MODE to this layer's codes: OFF 0 gives 2, ON 1 gives 3, the three flash
     * modes 2 to 4 give 4 to 6, and ON_EXTERNAL_FLASH 5 gives 7 only on API 28 and later. A
     * missing key, an unknown value or mode 5 on older releases gives 1.
     */
    public final int getAeModeValue() {
        Integer integer = (Integer)((CaptureResult)helper).get(CaptureResult.CONTROL_AE_MODE);
        if(integer == null)
            return 1;
        switch(integer.intValue())
        {
        case 1:
            return 3;

        default:
            return 1;

        case 0:
            return 2;

        case 2:
            return 4;

        case 3:
            return 5;

        case 4:
            return 6;

        case 5:
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                return 7;
            break;
        }
        return 1;
    }

    /**
     * Groups AF modes: OFF and EDOF (0, 5) give 2, AUTO and MACRO (1, 2) give 3, and the two
     * continuous modes (3, 4) give 4. A missing key gives 1 silently, while an unknown value is
     * logged and also gives 1.
     */
    public final int getAfModeValue() {
        Integer integer = (Integer)((CaptureResult)helper).get(CaptureResult.CONTROL_AF_MODE);
        if(integer == null)
            return 1;
        switch(integer.intValue())
        {
        case 0:
        case 5:
            return 2;

        case 1:
        case 2:
            return 3;

        case 3:
        case 4:
            return 4;

        default:
            c0.s_2.K("C2CameraCaptureResult", "Undefined af mode: " + integer);
            return 1;
        }
    }

    /**
     * Each AWB mode from 0 to 8 maps to its value plus 2, so AUTO 1 gives 3 and SHADE 8 gives 10;
     * a missing or out-of-range value gives 1.
     */
    public final int getAwbModeValue() {
        Integer integer = (Integer)((CaptureResult)helper).get(CaptureResult.CONTROL_AWB_MODE);
        if(integer == null)
            return 1;
        switch(integer.intValue())
        {
        default:
            return 1;

        case 0:
            return 2;

        case 1:
            return 3;

        case 2:
            return 4;

        case 3:
            return 5;

        case 4:
            return 6;

        case 5:
            return 7;

        case 6:
            return 8;

        case 7:
            return 9;

        case 8:
            return 10;
        }
    }

    /**
     * Returns the session configs of entries with e set, in map order, as a read-only view of a
     * fresh list, so later map changes don't show through.
     */
    public final Collection getActiveConfigs() {
        ArrayList arraylist = new ArrayList();
        java.util.Map.Entry entry;
        for (Iterator iterator = ((Map) helper).entrySet().iterator(); iterator
                .hasNext(); ) {
            entry = (java.util.Map.Entry) iterator.next();
            if (((u2_2) entry.getValue()).e)
                arraylist.add(((u2_2) entry.getValue()).a);
        }
        return Collections.unmodifiableCollection(arraylist);
    }

    /**
     * Same selection as getActiveConfigs, but collects the b field of each entry with e set.
     */
    public final Collection getActiveTags() {
        ArrayList arraylist = new ArrayList();
        java.util.Map.Entry entry;
        for (Iterator iterator = ((Map) helper).entrySet().iterator(); iterator
                .hasNext(); ) {
            entry = (java.util.Map.Entry) iterator.next();
            if (((u2_2) entry.getValue()).e)
                arraylist.add(((u2_2) entry.getValue()).b);
        }
        return Collections.unmodifiableCollection(arraylist);
    }

    /**
     * PRECAPTURE (5) counts as SEARCHING along with SEARCHING (1); a missing key returns UNKNOWN
     * without logging, while an unrecognised value is logged and also returns UNKNOWN.
     */
    @Override
    public final b0.AeState getAeState() {
        Integer integer = (Integer)((CaptureResult)helper).get(CaptureResult.CONTROL_AE_STATE);
        b0.AeState unknown = b0.AeState.UNKNOWN;
        if(integer == null)
            return unknown;
        switch(integer.intValue())
        {
        default:
            c0.s_2.K("C2CameraCaptureResult", (new StringBuilder()).append("Undefined ae state: ").append(integer).toString());
            return unknown;

        case 0:
            return b0.AeState.INACTIVE;

        case 1:
        case 5:
            return b0.AeState.SEARCHING;

        case 2:
            return b0.AeState.CONVERGED;

        case 3:
            return b0.AeState.LOCKED;

        case 4:
            return b0.AeState.FLASH_REQUIRED;
        }
    }


    /**
     * Overrides in helper win: a quality present in the map returns its stored set even if that
     * set is null; otherwise the provider in owner answers. The int autoboxes to Integer, matching
     * the keys the type 18 constructor stores.
     */
    public final b0.b1_2 getCaptureConfig(int i) {
        if (helper != null && ((Map) helper).containsKey(i))
            return (b0.b1_2) ((Map) helper).get(i);
        return ((a1_2) owner).j(i);
    }

    @Override
    public final b0.b1_2 j(int i) {
        return getCaptureConfig(i);
    }

    @Override
    public final CaptureResult getCaptureResult() {
        return (CaptureResult) helper;
    }

    /**
     * Combines the media spec in owner with the audio profile in helper. The channel count comes
     * from the spec unless it is -1, in which case the profile's count is used; a spec of -1 with
     * a profile count of 2 gives 2. The sample rate is chosen by z.d_2.M from the spec's rate, the
     * resolved channels, j and the profile's rate.
     */
    @Override
    public final Object get() {
        int i = z.d_2.J((p0.a_2) owner);
        int j = z.d_2.K((p0.a_2) owner);
        int k = ((p0.a_2) owner).e;
        int l = ((b0.d_2) helper).e;
        if (k == -1) {
            k = l;
            c0.s_2.J("AudioSrcAdPrflRslvr", (new StringBuilder()).append("Resolved AUDIO channel count from AudioProfile: ").append(k).toString());
        } else {
            c0.s_2.J("AudioSrcAdPrflRslvr", (new StringBuilder()).append(
                    "Media spec AUDIO channel count overrides AudioProfile [AudioProfile channel count: ").append(l).append(", Resolved Channel Count: ").append(k).append("]").toString());
        }
        int profileSampleRate = ((b0.d_2) helper).d;
        int sampleRate = z.d_2.M(((p0.a_2) owner).d, k, j, profileSampleRate);
        c0.s_2.J("AudioSrcAdPrflRslvr", (new StringBuilder()).append(
                "Using resolved AUDIO sample rate or nearest supported from AudioProfile: ").append(sampleRate).append("Hz. [AudioProfile sample rate: ").append(profileSampleRate).append("Hz]").toString());
        p.b_2 builder = new p.b_2();
        builder.a = i;
        builder.d = j;
        builder.c = k;
        builder.b = sampleRate;
        return builder.a();
    }

    /**
     * ACTIVE_SCAN (3) joins PASSIVE_SCAN (1) as SCANNING; values outside 0 to 6 fall out of the
     * switch, are logged and give UNKNOWN.
     */
    @Override
    public final b0.AfState getAfState() {
        Integer integer = (Integer)((CaptureResult)helper).get(CaptureResult.CONTROL_AF_STATE);
        b0.AfState unknown = b0.AfState.UNKNOWN;
        if(integer == null)
            return unknown;
        switch(integer.intValue())
        {
        case 0:
            return b0.AfState.INACTIVE;

        case 1:
        case 3:
            return b0.AfState.SCANNING;

        case 2:
            return b0.AfState.PASSIVE_FOCUSED;

        case 4:
            return b0.AfState.LOCKED_FOCUSED;

        case 5:
            return b0.AfState.LOCKED_NOT_FOCUSED;

        case 6:
            return b0.AfState.PASSIVE_NOT_FOCUSED;
        }
        c0.s_2.K("C2CameraCaptureResult", (new StringBuilder()).append("Undefined af state: ").append(integer).toString());
        return unknown;
    }


    /**
     * The four AWB states map one to one; a missing key gives UNKNOWN, and any other value is
     * logged first.
     */
    @Override
    public final b0.AwbState getAwbState() {
        Integer integer = (Integer)((CaptureResult)helper).get(CaptureResult.CONTROL_AWB_STATE);
        b0.AwbState unknown = b0.AwbState.UNKNOWN;
        if(integer == null)
            return unknown;
        switch(integer.intValue())
        {
        default:
            c0.s_2.K("C2CameraCaptureResult", (new StringBuilder()).append("Undefined awb state: ").append(integer).toString());
            return unknown;

        case 0:
            return b0.AwbState.INACTIVE;

        case 1:
            return b0.AwbState.METERING;

        case 2:
            return b0.AwbState.CONVERGED;

        case 3:
            return b0.AwbState.LOCKED;
        }
    }


    /**
     * Groups flash states: UNAVAILABLE and CHARGING (0, 1) give 2, READY (2) gives 3, and FIRED
     * and PARTIAL (3, 4) give 4; a missing key or an unknown value gives 1.
     */
    @Override
    public final int getFlashState() {
        Integer integer = (Integer)((CaptureResult)helper).get(CaptureResult.FLASH_STATE);
        if(integer == null)
            return 1;
        switch(integer.intValue())
        {
        default:
            c0.s_2.K("C2CameraCaptureResult", (new StringBuilder()).append("Undefined flash state: ").append(integer).toString());
            return 1;

        case 0:
        case 1:
            return 2;

        case 2:
            return 3;

        case 3:
        case 4:
            return 4;
        }
    }

    /**
     * Parses through the parser in owner, then applies the list in helper through manifest.a only
     * when that list is non-null and non-empty; otherwise the parsed result is returned as is.
     */
    @Override
    public final Object u(Uri uri, j2.j_2 dataSpec)
            throws IOException {
        w2.b_2 manifest = (w2.b_2) ((g3.p_2) owner).u(uri, dataSpec);
        if (helper != null && !((List) helper).isEmpty())
            manifest = (w2.b_2) manifest.a((List) helper);
        return manifest;
    }

    /**
     * When helper holds a tag source, the image is tagged with a one-entry bundle built from its
     * key h and the first element of its list i.
     */
    public final SettableImageProxy wrapImage(ImageProxy image) {
        if (image == null)
            return null;
        TagBundle tagBundle;
        if (helper == null)
            tagBundle = TagBundle.EMPTY;
        else {
            a0.r_2 tag = (a0.r_2) helper;
            Pair pair = new Pair<>(tag.h, tag.i.get(0));
            ArrayMap map = new ArrayMap<>();
            map.put((String) pair.first, pair.second);
            tagBundle = new TagBundle(map);
        }
        // The tag bundle is used once: helper is cleared after the first non-null image, so every
        // later image gets the empty bundle TagBundle.EMPTY. A null image returns before this point and
        // leaves helper in place.
        helper = null;
        // The proxy keeps the image's own size and timestamp; only the tag bundle is new.
        Size size = new Size(image.getWidth(), image.getHeight());
        return new SettableImageProxy(image, size, new f0.ImageInfo(new n0.TaggedCaptureResult(null, tagBundle, image.getImageInfo().getTimestamp())));
    }

    @Override
    public final int getWidth() {
        return ((ImageReaderProxy) owner).getWidth();
    }

    @Override
    public final int getHeight() {
        return ((ImageReaderProxy) owner).getHeight();
    }

    @Override
    public final v7.c_2 h() {
        return d0.h_2.n(new t.g_2(8, this));
    }

    @Override
    public final int getImageFormat() {
        return ((ImageReaderProxy) owner).getImageFormat();
    }

    /**
     * Valid for type 4, where owner holds TagBundle.EMPTY.
     */
    @Override
    public final TagBundle getTagBundle() {
        return (TagBundle) owner;
    }

    @Override
    public final Surface getSurface() {
        return ((ImageReaderProxy) owner).getSurface();
    }

    /**
     * Returns -1 when the result carries no sensor timestamp, so callers must treat a negative
     * value as unknown.
     */
    @Override
    public final long getTimestamp() {
        Long timestamp = (Long)((CaptureResult)helper).get(CaptureResult.SENSOR_TIMESTAMP);
        if(timestamp == null)
            return -1L;
        else
            return timestamp.longValue();
    }

    /**
     * Looks for task in the holder's list c by matching d; when found, it rewrites the task with
     * task.a paired with the holder's tag b. A non-null task with no match returns null, and the
     * callers below then drop the event; a null task skips the lookup and keeps a null second
     * element. The id is offset by the holder's d: id 2 with d 10 gives 12.
     */
    public final Pair resolvePair(int id, d0_2 task) {
        d0_2 resolved = null;
        if (task != null) {
            d1_2 holder = (d1_2) owner;
            for (int i = 0; i < holder.c.size(); i++) {
                if (((d0_2) holder.c.get(i)).d == task.d) {
                    Object tag = holder.b;
                    resolved = task.a(Pair.create(tag, task.a));
                    break;
                }
            }
            if (resolved == null)
                return null;
        }
        return Pair.create(id + ((d1_2) owner).d, resolved);
    }

    /**
     * A b of 0 posts a runnable carrying the callback's a value, and any other b posts one
     * carrying that code; both go to the Handler in helper with the target from owner.
     */
    public final void handleCallback(j1.c_2 callback) {
        int i = callback.b;
        if (i == 0) {
            ((Handler) (helper))
                    .post(new android.support.v4.media.f_2(this, (v0.a_2) owner,
                            callback.a, 1));
            return;
        } else {
            ((Handler) (helper))
                    .post(new c.d_2(this, (v0.a_2) owner, i));
            return;
        }
    }

    /**
     * Each listener method from here on follows the same path: resolvePair remaps the index and
     * task, a null result drops the event, and otherwise a runnable carrying the pair and
     * arguments goes to c on the object in the f1_2 holder's i field.
     */
    @Override
    public final void E(int i, d0_2 task, z_2 data) {
        Pair pair = resolvePair(i, task);
        if (pair != null) {
            ((x_2) ((f1_2) helper).i)
                    .c(new y0_2(this, pair, data, 0));
        }
    }

    @Override
    public final void f(int i, d0_2 task) {
        Pair pair = resolvePair(i, task);
        if (pair != null) {
            ((x_2) ((f1_2) helper).i)
                    .c(new l2.a1_2(this, pair, 1));
        }
    }

    @Override
    public final void B(int i, d0_2 task, z_2 data) {
        Pair pair = resolvePair(i, task);
        if (pair != null) {
            x_2 handler = (x_2) ((f1_2) helper).i;
            handler.c(new y0_2(this, pair, data, 1));
        }
    }

    @Override
    public final void D(int i, d0_2 task, c3.u_2 event,
            z_2 data) {
        Pair pair = resolvePair(i, task);
        if (pair != null) {
            x_2 handler = (x_2) ((f1_2) helper).i;
            handler.c(new z0_2(this, pair, event, data, 1));
        }
    }

    @Override
    public final void G(int i, d0_2 task, c3.u_2 event, z_2 data,
            IOException exception, boolean flag) {
        Pair pair = resolvePair(i, task);
        if (pair != null) {
            x_2 handler = (x_2) ((f1_2) helper).i;
            handler.c(new b1_2(this, pair, event, data, exception, flag, 0));
        }
    }

    @Override
    public final void g(int i, d0_2 task, Exception exception) {
        Pair pair = resolvePair(i, task);
        if (pair != null) {
            x_2 handler = (x_2) ((f1_2) helper).i;
            handler.c(new j_2(this, pair, exception, 23));
        }
    }

    @Override
    public final void c(int i, d0_2 task) {
        Pair pair = resolvePair(i, task);
        if (pair != null) {
            x_2 handler = (x_2) ((f1_2) helper).i;
            handler.c(new l2.a1_2(this, pair, 3));
        }
    }

    @Override
    public final void e(int i, d0_2 task, c3.u_2 event, z_2 data) {
        Pair pair = resolvePair(i, task);
        if (pair != null) {
            x_2 handler = (x_2) ((f1_2) helper).i;
            handler.c(new z0_2(this, pair, event, data, 0));
        }
    }

    @Override
    public final void n(int i, d0_2 task, int j) {
        Pair pair = resolvePair(i, task);
        if (pair != null) {
            x_2 handler = (x_2) ((f1_2) helper).i;
            handler.c(new d.p_2(this, pair, j, 9));
        }
    }

    @Override
    public final void A(int i, d0_2 task) {
        Pair pair = resolvePair(i, task);
        if (pair != null) {
            ((x_2) ((f1_2) helper).i)
                    .c(new l2.a1_2(this, pair, 0));
        }
    }

    @Override
    public final void v(int i, d0_2 task, c3.u_2 event,
            z_2 data) {
        Pair pair = resolvePair(i, task);
        if (pair != null) {
            x_2 handler = (x_2) ((f1_2) helper).i;
            handler.c(new z0_2(this, pair, event, data, 2));
        }
    }

    @Override
    public final void q(int i, d0_2 task) {
        Pair pair = resolvePair(i, task);
        if (pair != null) {
            x_2 handler = (x_2) ((f1_2) helper).i;
            handler.c(new l2.a1_2(this, pair, 2));
        }
    }

    /**
     * getClass rejects a null executor or callback before the camera is touched; the callback is
     * wrapped to run on executor, and the manager's compat Handler goes to the platform call.
     */
    public void openCamera(String s, Executor executor, CameraDevice.StateCallback callback) throws u.a_2 {
        executor.getClass();
        callback.getClass();
        t.x_2 wrappedCallback = new t.x_2(executor, callback);
        u.y_2 managerCompat = (u.y_2) (helper);
        try
        {
            ((CameraManager) owner).openCamera(s, wrappedCallback, managerCompat.b);
        } catch (CameraAccessException cameraaccessexception) {
            throw u.a_2.a(cameraaccessexception);
        }
    }

    /**
     * Type 24 reaches the player through helper directly and reports under one event id; other
     * types cast helper through y_2 first and use another id. Note that m2.e_2 receives r before
     * l.
     */
    public final void recordPlaybackEvent(String s, long l, long r) {
        switch (type) {
            default: {
                y_2 listener = (y_2) helper;
                m2.v_2 collector = (m2.v_2) ((l2.d0_2) listener).a.r;
                m2.b_2 eventTime = collector.i();
                collector.j(eventTime, 1016, new m2.e_2(eventTime, s, r, l, 0));
                break;
            }
            case 24: {
                l2.d0_2 listener = (l2.d0_2) helper;
                m2.v_2 collector = (m2.v_2) listener.a.r;
                m2.b_2 eventTime = collector.i();
                collector.j(eventTime, 1008, new m2.e_2(eventTime, s, r, l, 1));
                break;
            }
        }
    }

    /**
     * Besides reporting, the default branch stores item in the player's L field; the type 24
     * branch only reports it.
     */
    public final void recordMediaEvent(e2.t_2 item, g_2 details) {
        switch (type) {
            default: {
                y_2 listener = (y_2) helper;
                l2.h0_2 player = ((l2.d0_2) listener).a;
                player.L = item;
                m2.v_2 collector = (m2.v_2) player.r;
                m2.b_2 eventTime = collector.i();
                collector.j(eventTime, 1017, new m2.r_2(eventTime, item, details, 0));
                break;
            }
            case 24: {
                l2.d0_2 listener = (l2.d0_2) helper;
                l2.h0_2 player = listener.a;
                player.getClass();
                m2.v_2 collector = (m2.v_2) player.r;
                m2.b_2 eventTime = collector.i();
                collector.j(eventTime, 1009, new m2.r_2(eventTime, item, details, 1));
                break;
            }
        }
    }

    /**
     * Under the map's lock, removes the stream's observer, clears its a flag and hands it to a
     * task on v_2.k(); an unknown stream does nothing.
     */
    @Override
    public final void i(t1_2 stream) {
        synchronized (((Map) (helper))) {
            n1_2 observer = (n1_2) ((Map) (helper)).remove(stream);
            if (observer != null) {
                observer.a.set(false);
                v_2.k().execute(new d.s_2(this, 27, observer));
            }
        }
    }

    /**
     * Same wrapping as captureBurst; the request replaces any earlier repeating request on the
     * session, and the return is its sequence id.
     */
    public int setRepeatingRequest(CaptureRequest capturerequest, Executor executor, CameraCaptureSession.CaptureCallback capturecallback) throws CameraAccessException {
        u.f_2 callbackWrapper = new u.f_2(executor, capturecallback);
        k_2 sessionCompat = (k_2) helper;
        return ((CameraCaptureSession) owner).setRepeatingRequest(
                capturerequest, callbackWrapper, sessionCompat.a);
    }

    /**
     * Same split as recordPlaybackEvent: type 24 and the default branch pass different event ids
     * and different last flags to m2.f_2.
     */
    public final void recordRendererEnabled(l2.f_2 counters) {
        switch (type) {
            default: {
                y_2 listener = (y_2) helper;
                l2.h0_2 player = ((l2.d0_2) listener).a;
                player.getClass();
                m2.v_2 collector = (m2.v_2) player.r;
                m2.b_2 eventTime = collector.i();
                collector.j(eventTime, 1015,
                        new m2.f_2(eventTime, counters, 0));
                break;
            }
            case 24: {
                l2.d0_2 listener = (l2.d0_2) helper;
                l2.h0_2 player = listener.a;
                player.getClass();
                m2.v_2 collector = (m2.v_2) player.r;
                m2.b_2 eventTime = collector.i();
                collector.j(eventTime, 1007,
                        new m2.f_2(eventTime, counters, 1));
                break;
            }
        }
    }

    /**
     * True when an override or the provider yields a non-null set; an override mapped to null
     * makes this false even if the provider has a set.
     */
    @Override
    public final boolean r(int i) {
        return getCaptureConfig(i) != null;
    }

    /**
     * A known name gives its e flag, and an unknown name gives false.
     */
    public final boolean hasUseCase(String s) {
        if (!((Map) helper).containsKey(s))
            return false;
        return ((u2_2) ((Map) helper).get(s)).e;
    }

    /**
     * Clears the flag of the stream's previous observer before storing the new one, then schedules
     * a task given both, so the map holds at most one observer per stream.
     */
    @Override
    public final void k(t1_2 stream, Executor executor) {
        synchronized (((Map) (helper))) {
            n1_2 previous = (n1_2) ((Map) (helper)).get(stream);
            if (previous != null)
                previous.a.set(false);
            n1_2 observer = new n1_2(stream, executor);
            ((Map) (helper)).put(stream, observer);
            v_2.k().execute(new j_2(this, previous, observer, 5));
        }
    }

    @Override
    public final void clearOnImageAvailableListener() {
        ((ImageReaderProxy) owner).clearOnImageAvailableListener();
    }

    /**
     * The forwarding wrapper is given this adapter rather than the raw reader, alongside the
     * caller's listener.
     */
    @Override
    public final void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
        ((ImageReaderProxy) owner).setOnImageAvailableListener(new ForwardingImageAvailableListener(this, listener, 1), executor);
    }

    /**
     * Keeps one wrapper per callback, created under the map lock on first use, so registering the
     * same callback twice registers the same wrapper; the platform call runs outside the lock.
     */
    public void registerAvailability(d0.i_2 dispatcher, t.z_2 callback) {
        u.y_2 managerCompat = (u.y_2) (helper);
        u.t_2 availabilityCallback;
        synchronized (managerCompat.a) {
            availabilityCallback = (u.t_2) managerCompat.a.get(callback);
            if (availabilityCallback == null) {
                availabilityCallback = new u.t_2(dispatcher, callback);
                managerCompat.a.put(callback, availabilityCallback);
            }
        }
        ((CameraManager) owner).registerAvailabilityCallback(availabilityCallback, managerCompat.b);
    }

    /**
     * Removes the wrapper from the map and sets its d flag under its own lock c before
     * unregistering it from the platform.
     */
    public void unregisterAvailability(t.z_2 callback) {
        u.t_2 availabilityCallback;
        if (callback != null) {
            u.y_2 managerCompat = (u.y_2) helper;
            synchronized (managerCompat.a) {
                availabilityCallback = (u.t_2) managerCompat.a.remove(callback);
            }
        } else {
            availabilityCallback = null;
        }
        if (availabilityCallback != null)
            synchronized (availabilityCallback.c) {
                availabilityCallback.d = true;
            }
        ((CameraManager) owner).unregisterAvailabilityCallback(availabilityCallback);
    }


    /**
     * Posts nothing when owner is null.
     */
    public final void postEvent(e2.l1_2 event) {
        if (owner != null)
            ((Handler) (owner)).post(new y1.a_2(this, 13, event));
    }

    /**
     * The new parser keeps the same filter list, and this adapter is left unchanged.
     */
    @Override
    public final g3.p_2 x() {
        return new CaptureAdapter(((s2.p_2) owner).x(), 27, (List) helper);
    }

    @Override
    public final g3.p_2 F(l_2 factory, i_2 listener) {
        return new CaptureAdapter(((s2.p_2) owner).F(factory, listener), 27,
                (List) helper);
    }

    /**
     * Replaces the stored entry with one built from the new configs but copies the e and f flags,
     * so an update never attaches or detaches; unknown names are ignored, and in an
     * insertion-ordered map the key keeps its place.
     */
    public final void updateUseCase(String s, n2_2 sessionConfig, w2_2 useCaseConfig,
            b0.j_2 streamSpec, List list) {
        if (!((Map) helper).containsKey(s))
            return;
        u2_2 updated = new u2_2(sessionConfig, useCaseConfig, streamSpec, list);
        u2_2 current = (u2_2) ((Map) helper).get(s);
        updated.e = current.e;
        updated.f = current.f;
        ((Map) helper).put(s, updated);
    }

    @Override
    public final int getMaxImages() {
        return ((ImageReaderProxy) owner).getMaxImages();
    }

    /**
     * getClass calls act as null checks on the device, the configuration and its callback; a null
     * output list or executor throws IllegalArgumentException. Outputs naming a physical camera id
     * only log a warning and are kept.
     */
    public static void validateConfiguration(CameraDevice camdevice, t_2 configuration) {
        camdevice.getClass();
        configuration.getClass();
        s_2 sessionConfig = configuration.a;
        sessionConfig.d().getClass();
        List list = sessionConfig.e();
        if (list == null)
            throw new IllegalArgumentException(
                    "Invalid output configurations");
        if (sessionConfig.g() == null)
            throw new IllegalArgumentException("Invalid executor");
        String s = camdevice.getId();
        h_2 outputConfig;
        for (Iterator iterator = list.iterator(); iterator
                .hasNext();) {
            outputConfig = (h_2) iterator.next();
            String physicalCameraId = outputConfig.a.d();
            if (physicalCameraId != null && !physicalCameraId.isEmpty())
                c0.s_2.m0("CameraDeviceCompat", new StringBuilder(
                        "Camera ").append(s).append(": Camera doesn't support physicalCameraId ").append(physicalCameraId).append(". Ignoring.").toString());
        }
    }

    // Returns the shared instance after refreshing its timeouts.
    public static CaptureAdapter getInstance() {
        // The outer check skips the lock once the instance exists; the inner check keeps two
        // threads that both passed the outer check from building two instances.
        if (instance == null) {
            synchronized (CaptureAdapter.class) {
                if (instance == null) {
                    instance = new CaptureAdapter(0);
                }
            }
        }
        // Runs on every call, not only the first; it returns at once while owner is null, as it is
        // after the type 0 constructor.
        instance.applyTimeouts();
        return instance;
    }

    /**
     * With no parameters, the query is empty. Otherwise each key with a non-null value is
     * URL-encoded as key=value, joined with '&' in the map's iteration order, and null values are
     * left out: a="1 2" with b=null gives "a=1+2". Any throwable, checked or not, is rethrown
     * unchanged through sneakyThrow.
     */
    public final HttpResponse executeGet(String s, Map map) {
        try {
            if (map == null || map.isEmpty()) {
                SdkLog.info("openSDK_LOG.OpenHttpService", "get.");
                return ((HttpClient) helper).get(s, "");
            }
            StringBuilder stringbuilder = new StringBuilder("");
            for (String key : (Set<String>) map.keySet()) {
                String value = (String) map.get(key);
                if (value != null) {
                    stringbuilder.append(URLEncoder.encode(key, "UTF-8"));
                    stringbuilder.append("=");
                    stringbuilder.append(URLEncoder.encode(value, "UTF-8"));
                    stringbuilder.append("&");
                }
            }

            // Drops the trailing '&'; when every value was null, the builder stays empty and
            // nothing is removed.
            if (stringbuilder.length() > 0)
                stringbuilder.deleteCharAt(stringbuilder.length() - 1);
            String query = stringbuilder.toString();
            SdkLog.info("openSDK_LOG.OpenHttpService", "get.");
            return ((HttpClient) helper).get(s, query);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final HttpResponse executePost(String s, HashMap hashmap)
            throws IOException {
        SdkLog.info("openSDK_LOG.OpenHttpService", "post data");
        return ((HttpClient) helper).post(s, hashmap);
    }

    /**
     * Keeps the output order and needs a non-null list, which validateConfiguration checks before
     * createCaptureSession calls this.
     */
    public static ArrayList getSurfaces(List list) {
        ArrayList arraylist = new ArrayList(list.size());
        for (h_2 outputConfig : (List<h_2>) list) {
            arraylist.add(outputConfig.a.e());
        }
        return arraylist;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is and the
        // return is never reached; callers write throw sneakyThrow(...) only to satisfy the
        // compiler.
        throw (T) thrown;
    }
}
