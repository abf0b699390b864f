/*
 * Checks the many CaptureAdapter constructors under Robolectric: reading camera2 capture results
 * into states and EXIF data, camera availability, opening a camera and creating sessions through
 * wrappers, video profile quirks and audio settings, use-case attach bookkeeping, image tagging,
 * emoji edit text support and callback delivery. Work handed to the shared executor ex is posted
 * to the main looper, so each test calls idle before it checks what a callback received.
 */
package app.camera.capture;

import static android.hardware.camera2.CaptureResult.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.hardware.camera2.*;
import android.os.*;
import android.text.method.*;
import android.util.Range;
import android.view.inputmethod.*;
import android.widget.*;
import b0.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CaptureCameraTest {
    android.content.Context ctx = RuntimeEnvironment.getApplication();
    d0.i_2 ex = new d0.i_2(new Handler(Looper.getMainLooper()));
    CameraManager cm = (CameraManager) ctx.getSystemService(android.content.Context.CAMERA_SERVICE);
    CameraCharacteristics ch = ShadowCameraCharacteristics.newCameraCharacteristics();

    /**
     * Runs every task queued on the main looper; callbacks routed through ex do not arrive until
     * this is called.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * Reads eight values in a fixed order so that one list comparison covers all of them.
     */
    static List states(CaptureAdapter a) {
        return List.of(a.getAeState(), a.getAfState(), a.getAwbState(), a.getFlashState(), a.getTimestamp(), a.getAeModeValue(), a.getAfModeValue(), a.getAwbModeValue());
    }

    @Test
    public void captureResult() {
        // An empty result falls back to UNKNOWN for the three states, -1 for the timestamp and 1
        // for flash state and for each mode.
        assertEquals(List.of(AeState.UNKNOWN, AfState.UNKNOWN, AwbState.UNKNOWN, 1, -1L, 1, 1, 1),
                states(new CaptureAdapter(ShadowCaptureResult.newCaptureResult())));
        var a = new CaptureAdapter(TotalCaptureResultBuilder.newBuilder().set(CONTROL_AE_STATE, 5).set(CONTROL_AF_STATE, 3)
                .set(CONTROL_AWB_STATE, 3).set(FLASH_STATE, 4).set(SENSOR_TIMESTAMP, 7L).set(CONTROL_AE_MODE, 5)
                .set(CONTROL_AF_MODE, 4).set(CONTROL_AWB_MODE, 0).set(SENSOR_SENSITIVITY, 40000)
                .set(CONTROL_POST_RAW_SENSITIVITY_BOOST, 200).set(LENS_FOCAL_LENGTH, 4.5f).set(JPEG_ORIENTATION, 90).build());
        // AE mode 5 reads back as 7 and AWB mode 0 as 2, while flash state 4 and AF mode 4 come
        // through unchanged.
        assertEquals(List.of(AeState.SEARCHING, AfState.SCANNING, AwbState.LOCKED, 4, 7L, 7, 4, 2), states(a));
        var exif = new c0.ExifData();
        a.populateExifData(exif);
        // Orientation 90 becomes EXIF code 6, and the focal length 4.5 becomes the rational
        // 4500/1000. Sensitivity 40000 alone is below 65535, the 16-bit EXIF maximum, so the
        // reported 65535 is consistent with the 200 boost (per hundred) raising it to 80000 before
        // it is capped.
        assertEquals(Map.of("Flash", "1", "Orientation", "6", "SensitivityType", "3", "PhotographicSensitivity", "65535",
                "FocalLength", "4500/1000", "WhiteBalance", "1"), exif.attributes.get(0));
    }

    @Test
    public void cameraCompat() throws Exception {
        // Camera 0 is added before registering, so only the later camera 1 should reach the
        // callback.
        shadowOf(cm).addCamera("0", ch);
        var mgr = new CaptureAdapter(ctx, new u.y_2(null));
        var seen = new ArrayList<>();
        t.z_2 cb = new t.z_2() { public void onCameraAvailable(String id) { seen.add(id); } };
        mgr.registerAvailability(ex, cb);
        // The adapter keeps a wrapper for each caller callback in the helper's map a; it is
        // fetched before unregistering so its d flag can be checked afterwards.
        var wrapper = (u.t_2) ((u.y_2) mgr.helper).a.get(cb);
        shadowOf(cm).addCamera("1", ch);
        idle();
        mgr.unregisterAvailability(cb);
        // The wrapper's d flag is expected to be set once the callback is unregistered.
        assertTrue(seen.equals(List.of("1")) && wrapper.d);
        var dev = new CameraDevice[1];
        mgr.openCamera("0", ex, new CameraDevice.StateCallback() {
            public void onOpened(CameraDevice d) { dev[0] = d; }
            public void onDisconnected(CameraDevice d) { }
            public void onError(CameraDevice d, int e) { }
        });
        // The open result is delivered through the main looper, which fills dev[0].
        idle();
        var device = new CaptureAdapter(dev[0], new u.r_2(ex.a));
        var ses = new CameraCaptureSession[1];
        var sc = new CameraCaptureSession.StateCallback() {
            public void onConfigured(CameraCaptureSession s) { ses[0] = s; }
            public void onConfigureFailed(CameraCaptureSession s) { }
        };
        List outs = List.of(new v.h_2(new v.OutputConfigImpl(null, "2")));
        // Each config differs from the accepted one below in a single argument: a trailing 1, a
        // first argument of 1, null outputs or a null executor. Each of them must be rejected.
        for (var c : List.of(new v.s_2(0, outs, ex, sc, 1), new v.s_2(1, outs, ex, sc, null), new v.s_2(0, null, ex, sc, null),
                new v.s_2(0, outs, null, sc, null)))
            assertThrows(IllegalArgumentException.class, () -> device.createCaptureSession(new v.t_2(c)));
        device.createCaptureSession(new v.t_2(new v.s_2(0, outs, ex, sc, null)));
        idle();
        var session = new CaptureAdapter(ses[0], new u.k_2(null));
        assertEquals(1, session.setRepeatingRequest(dev[0].createCaptureRequest(1).build(), ex, null));
        // An empty burst list is rejected.
        assertThrows(IllegalArgumentException.class, () -> session.captureBurst(new ArrayList<>(), ex, null));
    }

    @Test
    public void profilesAndAudio() {
        // One 640x480 video profile at bitrate 1000, which the provider returns only for quality
        // 1.
        b1_2 q1 = e_2.e(10, 2, List.of(), List.of(new b0.f_2("video/avc", 1000, 30, 640, 480)));
        a1_2 provider = new a1_2() {
            public b1_2 j(int q) { return q == 1 ? q1 : null; }
            public boolean r(int q) { return j(q) != null; }
        };
        var quirk = new q_2(List.of(new androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk()));
        // On a device the quirk does not cover, no extra qualities are added and the helper map
        // stays empty.
        assertEquals(Map.of(), new CaptureAdapter(provider, quirk, () -> "1").helper);
        // This brand and model make the quirk apply.
        ShadowBuild.setBrand("motorola");
        ShadowBuild.setModel("moto c");
        var moto = new CaptureAdapter(provider, quirk, () -> "1");
        var hd = (b0.f_2) moto.getCaptureConfig(4).c().get(0);
        // Quality 4 is now reported and answered with the same profiles as quality 1, and its
        // video entry has 921600 pixels. 3000 equals the source bitrate 1000 times the pixel ratio
        // 921600/307200 = 3.
        assertTrue(moto.r(4) && moto.j(1) == moto.j(4) && hd.e * hd.f == 921600 && hd.b == 3000);
        var d = new b0.d_2(44100, 2);
        // With the settings unset (-1), the values 5, 44100 Hz and 2 channels are used, taking
        // rate and channels from d because 44100 lies inside 8000..48000.
        assertEquals(List.of(5, 44100, 2, 2), new CaptureAdapter(new p0.a_2(-1, -1, new Range<>(8000, 48000), -1), 0, d).get());
        // With the range capped at 22050, the rate drops to that bound, and the other three values
        // come from the settings rather than from d.
        assertEquals(List.of(1, 22050, 1, 4), new CaptureAdapter(new p0.a_2(1, 4, new Range<>(8000, 22050), 1), 0, d).get());
    }

    @Test
    public void useCaseAttachState() {
        var st = new CaptureAdapter("cam");
        // on is marked with both e and f, off only with f; hasUseCase follows e.
        u2_2 on = new u2_2(null, null, null, null), off = new u2_2(null, null, null, null);
        on.e = on.f = off.f = true;
        Map m = (Map) st.helper;
        m.putAll(Map.of("on", on, "off", off));
        var cfg = new n2_2();
        st.updateUseCase("on", cfg, null, null, null);
        assertTrue(st.hasUseCase("on") && !st.hasUseCase("off"));
        // The attached list holds only the config given to the active use case.
        assertEquals(List.of(cfg), st.getAttachedUseCases().b);
        st.detachUseCase("off");
        st.detachUseCase("on");
        // Detaching removes off from the map outright, while on stays with its f flag cleared.
        assertTrue(m.keySet().equals(Set.of("on")) && !((u2_2) m.get("on")).f);
    }

    @Test
    public void imageReaderTags() {
        var img = new z.SettableImageProxy(null, new android.util.Size(4, 3), new f0.ImageInfo(new n0.TaggedCaptureResult(null, TagBundle.EMPTY, 9)));
        // A reflective proxy reader returns img for acquireNextImage and null for every other
        // method, including acquireLatestImage.
        var a = new CaptureAdapter((ImageReaderProxy) java.lang.reflect.Proxy.newProxyInstance(ImageReaderProxy.class.getClassLoader(),
                new Class[] {ImageReaderProxy.class}, (p, m, x) -> m.getName().equals("acquireNextImage") ? img : null));
        // Tag values for key k; the first acquired image is expected to carry 7.
        a.helper = new a0.r_2("k", List.of(7, 8));
        // A null image comes back as null, with no tag applied.
        assertNull(a.acquireLatestImage());
        var info = a.acquireNextImage().getImageInfo();
        // The tag is added while the original timestamp 9 is kept.
        assertEquals(List.of(7, 9L), List.of(info.captureResult.tagBundle.map.get("k"), info.getTimestamp()));
        // The second image comes back with the original EMPTY bundle, not with the next value 8.
        assertSame(TagBundle.EMPTY, a.acquireNextImage().getImageInfo().captureResult.tagBundle);
    }

    @Test
    public void emojiEditText() {
        var et = new EditText(ctx);
        var a = new CaptureAdapter(et);
        // A null base connection gives null; a real one gives a non-null connection.
        assertNull(a.onCreateInputConnection(null, null));
        assertNotNull(a.onCreateInputConnection(new BaseInputConnection(et, true), null));
        var digits = DigitsKeyListener.getInstance();
        // A digits listener is returned as is, while null is replaced by a non-null listener.
        assertTrue(a.wrapKeyListener(digits) == digits && a.wrapKeyListener(null) != null);
        // Setting the attribute to false turns off the helper's enabled flag.
        a.applyStyledAttributes(Robolectric.buildAttributeSet().addAttribute(androidx.appcompat.R.attr.a14flag, "false").build(), 0);
        assertFalse(((w1.EmojiEditTextHelper) a.helper).impl.enabled);
    }

    @Test
    public void callbackAndTimeout() {
        var got = new ArrayList<>();
        var a = new CaptureAdapter(new v0.a_2() {
            public void a(Typeface t) { got.add(t); }
            public void b(int r) { got.add(r); }
        }, 0, ex.a);
        // A typeface goes to a, and a null typeface with reason 3 goes to b; both are posted, so
        // nothing is recorded until idle.
        a.handleCallback(new j1.c_2(Typeface.DEFAULT, 0));
        a.handleCallback(new j1.c_2(null, 3));
        assertTrue(got.isEmpty());
        idle();
        assertEquals(List.of(Typeface.DEFAULT, 3), got);
        var s = Executors.newSingleThreadScheduledExecutor();
        var f = s.schedule(() -> { }, 1, TimeUnit.HOURS);
        var flag = new AtomicBoolean();
        // Cancelling should set the flag, cancel the one-hour future and clear owner; the executor
        // is then shut down so its thread does not outlive the test.
        var t = new CaptureAdapter(new com.xiaomi.push.service.PendingTimeout(f, flag), 0, null);
        t.cancelTimeout();
        s.shutdownNow();
        assertTrue(flag.get() && f.isCancelled() && t.owner == null);
    }
}
