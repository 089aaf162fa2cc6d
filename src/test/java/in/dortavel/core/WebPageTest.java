/*
 * Robolectric tests that boot the SDK host, open the web view screen on a fixed local URL with a
 * title, and drive it from the page side by calling the bridge object registered under
 * "DortavelApp" through reflection. Each test raises an event as JSON and idles the main looper so
 * posted work runs. It then checks what the screen did: the JavaScript it evaluated back, the
 * result it finished with, the activity it started or the login state it changed. The bridge is
 * read in setUp only after the activity is set up and the looper idled, so every test depends on
 * that order.
 */
package in.dortavel.core;

import static in.dortavel.core.SdkHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import in.dortavel.core.common.AppInfoProvider;
import in.dortavel.core.module.login.ui.LoginActivity;
import in.dortavel.core.tnc.TNCActivity;
import in.dortavel.core.util.CommonConstant;
import in.dortavel.core.webview.WebViewActivity;

/** The SDK's web page screen and the events its page raises through the JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /**
     * The URL the screen is asked to load; pageLoadsWithItsTitleAndBridge checks it is the last
     * URL the web view loaded.
     */
    private static final String PAGE = "http://localhost:8089/offers";

    private Context app;
    private WebViewActivity screen;
    /**
     * Kept as a plain Object because its class is never named here, so its methods are reached by
     * reflection.
     */
    private Object bridge;

    @Before
    public void setUp() {
        app = SdkHost.boot();
        Intent intent = new Intent(app, WebViewActivity.class)
                .putExtra(WebViewActivity.Companion.getBUNDLE_WEB_URL(), PAGE)
                .putExtra(WebViewActivity.Companion.getTITLE(), "Offers");
        screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // Idled so that work the activity posted during setup runs before the bridge is looked up.
        ShadowLooper.idleMainLooper();
        ShadowWebView web = shadowOf(screen.mWebView);
        // Null if the screen registered no interface under this name, which the first test asserts
        // against.
        bridge = web.getJavascriptInterface("DortavelApp");
    }

    /** The page raises an event, as its script does: DortavelApp.handleEvent(json). */
    private void pageRaises(String json) throws Exception {
        // getMethod finds only public methods, so handleEvent must be public on the bridge class;
        // if it is absent, NoSuchMethodException fails the test.
        Method handleEvent = bridge.getClass().getMethod("handleEvent", String.class);
        handleEvent.invoke(bridge, json);
        // Lets any UI work the event posted finish before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pageLoadsWithItsTitleAndBridge() {
        assertNotNull("the page gets the DortavelApp bridge", bridge);
        assertEquals(PAGE, shadowOf(screen.mWebView).getLastLoadedUrl());
        assertEquals("Offers", screen.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void initPageIsAnsweredOverTheBridge() throws Exception {
        pageRaises("{\"event\":\"initPage\",\"payload\":{}}");
        // The screen's answer is the last script it evaluated; the test checks only that it names
        // the same event.
        String sent = shadowOf(screen.mWebView).getLastEvaluatedJavascript();
        assertTrue(sent, sent.contains("\"event\":\"initPage\""));
    }

    @Test
    public void orderCancelledIsReportedWhenThePageIsLeft() throws Exception {
        pageRaises("{\"event\":\"orderCancelled\",\"payload\":{\"oid\":\"77\"}}");
        // Back asks the page first ("canGoBack"); the page leaves it to the app.
        screen.onBackPressed();
        ShadowLooper.idleMainLooper();
        String asked = shadowOf(screen.mWebView).getLastEvaluatedJavascript();
        // Pulls the callback id out of the canGoBack request with the regex's first group: a
        // script containing "id":"cb7" gives cb7. If no id matches, the whole string comes back
        // unchanged.
        String id = asked.replaceAll(".*\"id\":\"([^\"]+)\".*", "$1");
        Method callback = bridge.getClass().getMethod("handleCallback", String.class);
        // Answering status true for that id is the page leaving back handling to the app, so the
        // screen finishes and reports the cancelled order.
        callback.invoke(bridge, "{\"id\":\"" + id + "\",\"payload\":{\"status\":true}}");
        // Polls, because the result may be set after asynchronous work rather than inside
        // onBackPressed.
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("cancel", shadowOf(screen).getResultIntent().getStringExtra(CommonConstant.Companion.getKEY_STATUS_JS()));
    }

    @Test
    public void anActionFromThePageOpensItsScreen() throws Exception {
        // Action type "tlink" with template "about_us" is expected to open the terms screen
        // carrying that template.
        pageRaises("{\"event\":\"referAndEarnShare\",\"payload\":{\"at\":\"tlink\",\"ad\":{\"t\":\"about_us\"}}}");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(TNCActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("about_us", next.getStringExtra(CommonConstant.Companion.getKEY_TEMPLATE()));
    }

    @Test
    public void userSessionExpiredEndsTheSessionAndAsksForLogin() throws Exception {
        // A saved token makes the user logged in, so the assertion below shows that the event
        // cleared it.
        AppInfoProvider.Companion.getInstance(app).saveUserAuth("user-token");
        pageRaises("{\"event\":\"userSessionExpired\",\"payload\":{}}");
        assertFalse(AppInfoProvider.Companion.getInstance(app).isUserLogin());
        // Login is started for a result, so it is read from the for-result queue, not the plain
        // started-activity queue.
        Intent next = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
