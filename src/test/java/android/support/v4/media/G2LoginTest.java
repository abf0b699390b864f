/*
 * Checks that g_2 type 17 opens a login dialog on a live activity and shows nothing once the
 * activity is finished. With the native security flag off it shows a web dialog that loads a jump
 * url carrying the app id. With the flag on it shows an auth dialog that loads the given page url.
 * It also checks that the auth dialog's page timeout applies only to the most recently started
 * page.
 */
package android.support.v4.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import api.UiListener;

import auth.AuthAgent;
import auth.AuthDialog;
import auth.AuthToken;

import com.tencent.open.web.security.JniInterface;

import dialogs.WebDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import model.ErrorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class G2LoginTest {
    List<Object> got = new ArrayList<>();
    /**
     * Records results as they are, errors as "code detail", and cancels as "cancel".
     */
    UiListener listener = new UiListener() {
        public void onComplete(Object r) { got.add(r); }
        public void onError(ErrorInfo e) { got.add(e.code + " " + e.detail); }
        public void onCancel() { got.add("cancel"); }
    };

    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * secure sets JniInterface.loaded, which decides which of the two dialog kinds opens.
     */
    void login(boolean secure) {
        JniInterface.loaded = secure;
        new g_2(new f_2("https://login.test/page", listener, new AuthAgent(new AuthToken("101")), 0), 17, activity).run();
    }

    @Test
    public void loginShowsTheDialogForALiveActivity() {
        login(false);
        WebDialog web = (WebDialog) ShadowDialog.getLatestDialog();
        assertTrue(web.isShowing());
        assertTrue(web.url.startsWith("https://openmobile.qq.com/oauth2.0/m_jump_by_version?"));
        assertTrue(web.url.contains("oauth_consumer_key=101"));
        assertEquals(web.url, Shadows.shadowOf(web.webView).getLastLoadedUrl());

        login(true);
        AuthDialog auth = (AuthDialog) ShadowDialog.getLatestDialog();
        assertTrue(auth.isShowing());
        assertEquals("https://login.test/page", Shadows.shadowOf(auth.webView).getLastLoadedUrl());

        // Reset first, so a null latest dialog proves that neither later call opened one.
        ShadowDialog.reset();
        activity.finish();
        login(false);
        login(true);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void onlyTheCurrentPageTimesOut() {
        login(true);
        AuthDialog dialog = (AuthDialog) ShadowDialog.getLatestDialog();
        WebView view = dialog.webView;
        // Two pages start in turn, and only the newer page's timer may fire.
        Shadows.shadowOf(view).getWebViewClient().onPageStarted(view, "https://login.test/old", null);
        Shadows.shadowOf(view).getWebViewClient().onPageStarted(view, "https://login.test/new", null);
        // Nothing fires after 29 seconds; after 31 one 9002 error naming the newer url arrives and
        // the dialog closes, so the timeout falls between the two.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertTrue(got.isEmpty());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of("9002 https://login.test/new"), got);
        assertFalse(dialog.isShowing());
    }
}
