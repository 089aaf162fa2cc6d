/*
 * Exercises PinePGPaymentManager.startPayment from a plain host Activity, recording each
 * IPinePGResponseCallback call as a string in heard so a test can compare the whole sequence at
 * once. With the active network removed, the test expects only the no-internet call and no started
 * activity. With the default network, the test follows the intent the manager starts, builds
 * PinePGPaymentActivity from it, feeds the page's WebViewClient a host-lookup error and expects
 * the error call and the page to finish. order builds the parameter map both tests pass.
 */
package in.dortavel.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnenix.sdk.IPinePGResponseCallback;
import com.pelnenix.sdk.PinePGPaymentActivity;
import com.pelnenix.sdk.PinePGPaymentManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paying through the Pine Labs page. The page is on Pine Labs' host, which can't be
 * reached here; its failure and the no-internet case reach the host screen's callback, and no
 * payment is ever made.
 */
@RunWith(RobolectricTestRunner.class)
public class PinePgTest {

    /**
     * Entries are appended in call order; JUnit makes a new instance per test, so each test starts
     * with an empty list.
     */
    private final List<String> heard = new ArrayList<>();
    private Activity host;

    /**
     * Each method adds its own prefix plus the code; only onErrorOccured adds the message, so the
     * error text the page passes up can be checked.
     */
    private final IPinePGResponseCallback callback = new IPinePGResponseCallback() {
        @Override public void internetNotAvailable(int code, String message) { heard.add("no internet " + code); }
        @Override public void onCancelTxn(int code, String message) { heard.add("cancelled " + code); }
        @Override public void onErrorOccured(int code, String message) { heard.add("error " + code + " " + message); }
        @Override public void onPressedBackButton(int code, String message) { heard.add("back " + code); }
        @Override public void onTransactionResponse() { heard.add("response"); }
    };

    @Before
    public void setUp() {
        SdkHost.boot();
        // A bare Activity is enough as host: the tests only need a context to start the page from
        // and a shadow to read started intents.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * A new map on each call, keyed with the ppc_ names startPayment reads.
     */
    private Map<String, String> order() {
        Map<String, String> params = new HashMap<>();
        params.put("ppc_MerchantID", "106598");
        params.put("ppc_Amount", "450000");
        params.put("ppc_UniqueMerchantTxnID", "TXN-1");
        params.put("ppc_MerchantAccessCode", "ACCESS");
        return params;
    }

    @Test
    public void withoutInternetTheHostIsToldAndNoPageOpens() {
        ConnectivityManager cm = (ConnectivityManager) host.getSystemService(ConnectivityManager.class);
        // With no active network info, ConnectivityManager reports the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        new PinePGPaymentManager().startPayment(order(), host, 1, true, 0, callback);
        // Only the no-internet call arrives, with code -1.
        assertEquals(List.of("no internet -1"), heard);
        // A null next activity means the payment page was never opened.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void thePageFailingToLoadReachesTheHost() {
        new PinePGPaymentManager().startPayment(order(), host, 1, true, 0, callback);
        // Online, the manager starts PinePGPaymentActivity instead of calling back.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PinePGPaymentActivity.class.getName(), next.getComponent().getClassName());

        // Built from the captured intent, so the page gets the order the manager put into it.
        PinePGPaymentActivity page = Robolectric.buildActivity(PinePGPaymentActivity.class, next).setup().get();
        // Lets the page's setup, including its WebView, finish before its client is read.
        ShadowLooper.idleMainLooper();
        WebView web = page.getObjPGWebView();
        // The shadow returns the WebViewClient the page installed; calling it directly stands in
        // for a failed load.
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Pine Labs' host can't be looked up from here.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", "https://uat.pinepg.in/PinePGRedirect");
        ShadowLooper.idleMainLooper();
        // The host hears the page's own text for this error code, not the description passed in,
        // and code -1.
        assertEquals(List.of("error -1 Server or proxy hostname lookup failed"), heard);
        // The page closes itself after reporting the error.
        assertTrue(page.isFinishing());
    }
}
