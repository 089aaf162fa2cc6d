package in.dortavel.exchange.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import in.dortavel.core.DortavelManager;
import in.dortavel.core.common.AppInfoProvider;
import in.dortavel.core.module.app_config.data.config.LegoSdkConfigResponse;
import in.dortavel.exchange.ExchangeHost;
import standin.State;

/**
 * What the SDK tells the host goes through LegoManager: analytics events with the
 * restricted keys stripped and the configured prefix, and quotes as Lego DTOs.
 */
@RunWith(RobolectricTestRunner.class)
public class LegoManagerTest {

    /**
     * These lists are filled in the order the callbacks arrive, so the second event of a test is
     * at index 1.
     */
    private final List<String> names = new ArrayList<>();
    private final List<Map<String, Object>> events = new ArrayList<>();
    private final List<LegoQuoteDetail> quotes = new ArrayList<>();
    private final List<LegoError> errors = new ArrayList<>();
    private Context app;

    private final LegoCallback host = new LegoCallback() {
        @Override public void onEvent(@NotNull String key, @NotNull Map<String, ?> data) {
            names.add(key);
            // The HashMap copy keeps the recorded data apart from the map the caller passed.
            events.add(new HashMap<>(data));
        }
        @Override public void onError(@NotNull LegoError e) { errors.add(e); }
        @Override public void onQuote(LegoQuoteDetail detail) { quotes.add(detail); }
        // Callbacks these tests never reach do nothing; appClose and onGoToHome answer false.
        @Override public void onOrderCreated(@NotNull LegoOrderDetail detail) { }
        @Override public boolean appClose() { return false; }
        @Override public void provideLoginToken(@NotNull LegoTokenProvider callBack) { }
        @Override public void onStorePickupSelected(@NotNull LegoQuoteDetail detail, LegoStoreDetail store) { }
        @Override public void onPaymentSelected(@NotNull LegoQuoteDetail detail) { }
        @Override public void onProductDetail(@NotNull LegoProduct product) { }
        @Override public void onLoginError(@NotNull LegoError e) { }
        @Override public boolean onGoToHome() { return false; }
    };

    @Before
    public void setUp() {
        app = ExchangeHost.boot();
        LegoManager.Companion.getInstance().start(app,
                new LegoConfig.Builder().key("YOUR_DORTAVEL_API_KEY").pinCode("560001").build(), host);
    }

    /** The SDK config as the launcher saves it, from the stand-in's, with the given event settings. */
    private void saveSdkConfig(String prefix, String... restricted) {
        JsonObject res = State.doc("sdk-config").getAsJsonObject().getAsJsonObject("res");
        // A null prefix adds no aep property.
        if (prefix != null) {
            res.addProperty("aep", prefix);
        }
        // rea is written on every call, as an empty array when no keys are passed.
        JsonArray rea = new JsonArray();
        for (String r : restricted) {
            rea.add(r);
        }
        res.add("rea", rea);
        AppInfoProvider.Companion.getInstance(app).saveConfig(new Gson().fromJson(res, LegoSdkConfigResponse.class), "sdk");
    }

    /**
     * There are three keys, so the counts below show what was removed: with deviceId restricted, 2
     * stay; with the default list, only amount stays.
     */
    private Map<String, Object> event() {
        Map<String, Object> data = new HashMap<>();
        data.put("deviceId", "d-1");
        data.put("platform", "android");
        data.put("amount", 12000);
        return data;
    }

    @Test
    public void eventsReachTheHostWithoutRestrictedKeys() {
        saveSdkConfig("app_", "deviceId");
        // The first event goes through DortavelManager's configured callback, so it also checks
        // that starting LegoManager routes that callback to the host.
        DortavelManager.Companion.getInstance().getDortavelConfig().getDortavelCallback().onEvent("quote_view", event());
        assertEquals("app_quote_view", names.get(0));
        assertEquals(2, events.get(0).size());
        assertEquals("android", events.get(0).get("platform"));

        // with no list configured, the default keys go (platform among them), and no prefix is added
        saveSdkConfig(null);
        // The second event calls LegoManager directly and lands at index 1 of both lists.
        LegoManager.Companion.getInstance().onEvent("quote_view", event());
        assertEquals("quote_view", names.get(1));
        assertEquals(1, events.get(1).size());
        assertEquals(12000, events.get(1).get("amount"));
    }

    @Test
    public void aQuoteReachesTheHostAsLegoQuote() {
        // The assertions tie qid to the quote id and pd's pn to the product name.
        LegoManager.Companion.getInstance().onQuote("{\"qid\":\"Q1001\",\"qa\":12000,\"pd\":{\"id\":\"101\",\"pn\":\"Robolectric Phone\"}}");
        assertEquals(1, quotes.size());
        assertNotNull(quotes.get(0).getQuote());
        assertEquals("Q1001", quotes.get(0).getQuote().getQuoteId());
        assertEquals("Robolectric Phone", quotes.get(0).getProduct().getProductName());
    }

    @Test
    public void aProductDetailWithoutAProductReachesTheHostAsAnError() {
        // what the SDK sends when its response had no product detail
        DortavelManager.Companion.getInstance().getDortavelConfig().getDortavelCallback().onProductDetail("null");
        assertEquals(1, errors.size());
        assertEquals("Oops something went wrong!!", errors.get(0).getMessage());
    }
}
