/*
 * setUp installs a fresh recording Host as DortavelManager's callback before each test, and each
 * test triggers an SDK hand-off and then reads what the host heard. saveConfig sets "lst" and
 * "iae" in the "sdk-config" document, parses it with the API's Gson and saves its app config, so a
 * test can switch between host-side and SDK-side handling, or turn analytics on, between calls.
 */
package in.dortavel.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import in.dortavel.core.analytics.helper.AnalyticsEventHelper;
import in.dortavel.core.common.AppInfoProvider;
import in.dortavel.core.common.PickupType;
import in.dortavel.core.data.StoreDetail;
import in.dortavel.core.module.app_config.data.config.LegoSdkMainConfigResponse;
import in.dortavel.core.util.CommonConstant;
import in.solralio.api.kotlin.exception.APIException;
import in.solralio.api.kotlin.service.APIService;
import standin.State;

/** Quote, pickup and analytics hand-offs from the SDK to the host's DortavelCallback. */
@RunWith(RobolectricTestRunner.class)
public class HandOffTest {

    private Context app;
    /**
     * Replaced before every test, so entries heard in one test never leak into another.
     */
    private Host host;

    /** What the host app hears. */
    static final class Host implements DortavelCallback {
        /**
         * Each entry starts with a fixed prefix naming the callback, so assertions can tell which
         * hand-off happened and in what order.
         */
        final List<String> heard = new ArrayList<>();

        /**
         * Events record only the data's "platform" value, which the analytics test checks at the
         * end of the entry.
         */
        @Override public void onEvent(String key, Map<String, ? extends Object> data) { heard.add("event " + key + " " + data.get("platform")); }
        @Override public void onError(APIException e) { heard.add("error"); }
        @Override public void onProductDetail(String json) { heard.add("product " + json); }
        @Override public void onNetworkRequestStart() { }
        @Override public void onNetworkRequestEnd() { }
        @Override public void onLoginError(APIException e) { heard.add("login error"); }
        @Override public void onProvideToken(DortavelCallbackTokenProvider provider) { }
        @Override public void onQuote(String quote) { heard.add("quote " + quote); }
        @Override public void onOrderCreated(String orderId) { heard.add("order " + orderId); }
        @Override public void onPaymentSelected(String quote, String account, String mode) { heard.add("payment " + mode); }
        @Override public boolean goToHome() { return false; }
        /**
         * The prefix "store pickup " is 13 characters long, so substring(13) in the pickup test
         * recovers the quote JSON.
         */
        @Override public void onPickupTypeStore(String quoteJson, StoreDetail store) { heard.add("store pickup " + quoteJson); }
    }

    @Before
    public void setUp() {
        app = SdkHost.boot();
        host = new Host();
        DortavelManager.Companion.getInstance().setDortavelConfig(new DortavelConfig.Builder().dortavelCallback(host).build());
    }

    /** The SDK config as the launcher saves it. */
    private void saveConfig(int sdkType, boolean analytics) {
        com.google.gson.JsonObject doc = State.doc("sdk-config").getAsJsonObject();
        doc.getAsJsonObject("res").addProperty("lst", sdkType);
        doc.getAsJsonObject("res").addProperty("iae", analytics);
        // Parsed with the API service's own Gson so the document maps to the config type as a
        // server response would.
        LegoSdkMainConfigResponse config = APIService.Companion.getGson().fromJson(doc, LegoSdkMainConfigResponse.class);
        AppInfoProvider.Companion.getInstance(app).saveConfig(config.getAppConfigResponse(), "sdk");
    }

    @Test
    public void aQuoteGoesToTheHostOrToTheSdksQuoteScreen() throws Exception {
        JSONObject quote = new JSONObject("{\"qid\":\"Q-1\",\"qa\":4500}");
        // With "lst" at 1 the quote goes to the host, heard as "quote " followed by the quote's
        // JSON text.
        saveConfig(1, false);
        DortavelManager.Companion.getInstance().onQuoteFound(app, quote);
        assertEquals("quote " + quote, host.heard.get(0));

        // With "lst" at 3 the SDK opens its own quote screen for the quote's qid and saves the
        // whole quote JSON as the provider's quote id.
        saveConfig(3, false);
        DortavelManager.Companion.getInstance().onQuoteFound(app, quote);
        Intent next = shadowOf((Application) app).getNextStartedActivity();
        assertEquals("in.dortavel.quote_detail.quote.ui.QuoteActivity", next.getComponent().getClassName());
        assertEquals("Q-1", next.getStringExtra(CommonConstant.Companion.getKEY_QUOTE_ID()));
        assertEquals(quote.toString(), AppInfoProvider.Companion.getInstance(app).getQuoteId());
    }

    @Test
    public void storePickupIsTheHostsDoorPickupIsNot() throws Exception {
        // Store pickup is handed to the host once, with the quote JSON marked as store pickup.
        DortavelManager.Companion.getInstance().onPickUpTypeSelected(PickupType.STORE_PICKUP.ordinal(), new JSONObject("{\"qid\":\"Q-2\"}"));
        assertEquals(1, host.heard.size());
        assertTrue(host.heard.get(0).startsWith("store pickup "));
        assertTrue(JsonParser.parseString(host.heard.get(0).substring(13)).getAsJsonObject().get(CommonConstant.Companion.getSTORE_PICKUP()).getAsBoolean());

        // Door pickup adds nothing to what the host heard, so the count stays at one.
        DortavelManager.Companion.getInstance().onPickUpTypeSelected(PickupType.DOOR_PICKUP.ordinal(), new JSONObject("{\"qid\":\"Q-2\"}"));
        assertEquals(1, host.heard.size());
    }

    @Test
    public void analyticsReachTheHostOnlyWhenTheConfigEnablesThem() {
        // With "iae" false the first-visit event never reaches the host.
        saveConfig(3, false);
        AnalyticsEventHelper.INSTANCE.fireFirstVisitEvent(app);
        assertTrue(host.heard.isEmpty());

        saveConfig(3, true);
        // With "iae" true exactly one event arrives, and it ends with the host's platform name.
        AnalyticsEventHelper.INSTANCE.fireFirstVisitEvent(app);
        assertEquals(1, host.heard.size());
        assertTrue(host.heard.get(0), host.heard.get(0).startsWith("event ") && host.heard.get(0).endsWith(" sangeetha-care"));
    }
}
