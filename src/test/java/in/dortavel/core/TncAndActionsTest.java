/*
 * Opens TNCActivity with a template and checks what it renders, then uses the same screen as the
 * context for SDK actions and links and reads which activity each one starts. openTnc idles the
 * main looper after setup so the page request goes out. run builds an ActionResponse from
 * alternating key and value strings, executes it through ActionType, and returns the next started
 * intent, or null if nothing was started.
 */
package in.dortavel.core;

import static in.dortavel.core.SdkHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.HashMap;

import in.dortavel.core.common.action.ActionType;
import in.dortavel.core.common.api.ActionResponse;
import in.dortavel.core.tnc.TNCActivity;
import in.dortavel.core.util.CommonConstant;

/** The T&C / About pages, and server and deep-link actions opening their screens. */
@RunWith(RobolectricTestRunner.class)
public class TncAndActionsTest {

    private Context app;
    /**
     * Kept in a field so the lambdas passed to waitFor read the screen that each helper opened
     * last.
     */
    private TNCActivity screen;

    @Before
    public void setUp() {
        app = SdkHost.boot();
    }

    private TNCActivity openTnc(String template) {
        Intent intent = new Intent(app, TNCActivity.class)
                .putExtra(CommonConstant.Companion.getKEY_TEMPLATE(), template)
                .putExtra(CommonConstant.Companion.getKEY_ACTIVITY_TITLE(), "Terms");
        TNCActivity tnc = Robolectric.buildActivity(TNCActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return tnc;
    }

    private ShadowWebView.LoadDataWithBaseURL page(TNCActivity tnc) {
        // The first shown WebView under the decor view is used; its last loadDataWithBaseURL call
        // carries the page's HTML.
        android.webkit.WebView web = SdkHost.find(tnc.getWindow().getDecorView(), android.webkit.WebView.class);
        assertNotNull(web);
        return shadowOf(web).getLastLoadDataWithBaseURL();
    }

    @Test
    public void termsPageShowsTheTemplatesHtml() {
        screen = openTnc("tnc");
        // The HTML comes from the server, so the test waits until a page has been loaded.
        waitFor(() -> page(screen) != null);
        assertTrue(page(screen).data.contains("Terms and Conditions"));
        assertEquals("Terms", screen.getTitle().toString());
    }

    @Test
    public void anUnknownTemplateSaysNoResult() {
        screen = openTnc("no-such-page");
        // An unknown template produces this toast instead of a page.
        waitFor(() -> "No result found".equals(ShadowToast.getTextOfLatestToast()));
    }

    private Intent run(String type, String... data) {
        screen = openTnc("about_us");
        HashMap<String, String> map = new HashMap<>();
        // The strings alternate keys and values: run("tlink", "t", "tnc", "title", "Terms") builds
        // {t=tnc, title=Terms}.
        for (int i = 0; i < data.length; i += 2) {
            map.put(data[i], data[i + 1]);
        }
        ActionResponse action = new ActionResponse();
        action.setActionType(type);
        action.setActionData(map);
        ActionType.Companion.executeAction(action, screen);
        // Idling lets actions that post their start run before the intent is read.
        ShadowLooper.idleMainLooper();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void actionsOpenTheirScreens() {
        Intent product = run("product", "pid", "101");
        assertEquals("in.dortavel.discovery.product.ui.productdetail.ProductDetailActivity", product.getComponent().getClassName());
        assertEquals("101", product.getStringExtra(CommonConstant.Companion.getKEY_ID_PRODUCT()));

        Intent quote = run("quote_page", "qid", "Q-9");
        assertEquals("in.dortavel.quote_detail.quote.ui.QuoteActivity", quote.getComponent().getClassName());
        assertEquals("Q-9", quote.getStringExtra(CommonConstant.Companion.getKEY_QUOTE_ID()));

        Intent tnc = run("tlink", "t", "tnc", "title", "Terms");
        assertEquals(TNCActivity.class.getName(), tnc.getComponent().getClassName());

        Intent share = run("whats_app", "txt", "Sell your phone");
        // WhatsApp isn't installed: the text goes to the share chooser.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("WhatsApp not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void actionsWithoutTheirDataDoNothing() {
        // An action missing its id, or one with an unknown type, starts nothing, so the queue is
        // empty and null comes back.
        assertEquals(null, run("product"));
        assertEquals(null, run("quote_page"));
        assertEquals(null, run("no_such_action", "pid", "1"));
    }

    @Test
    public void logOutActionAsksFirst() {
        // log_out does not end the session at once; it shows a confirmation dialog.
        run("log_out");
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void linksResolveLocallyOrThroughTheServer() {
        screen = openTnc("about_us");
        // A content URI is parsed on the device into a product action for pid 102, with no server
        // call.
        screen.resolveAction("content://com.solralio.dortavel/product?pid=102", null);
        ShadowLooper.idleMainLooper();
        assertEquals("102", shadowOf(screen).getNextStartedActivity().getStringExtra(CommonConstant.Companion.getKEY_ID_PRODUCT()));

        // An http link is resolved by the server, so the test waits for the started activity,
        // which opens product 201.
        screen.resolveAction("http://localhost:8089/p/201", null);
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("201", shadowOf(screen).getNextStartedActivity().getStringExtra(CommonConstant.Companion.getKEY_ID_PRODUCT()));
    }
}
