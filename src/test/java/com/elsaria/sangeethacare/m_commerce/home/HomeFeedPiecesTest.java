/*
 * Checks where BannerAdapter sends a tap on each home banner, with no HomeActivity involved. The
 * banner list is fetched over HTTP from the StandIn server, parsed by Gson into a BannerResponse
 * and handed to a BannerAdapter on a bare Activity. tapBanner builds one page, clicks its banner
 * view and returns the Intent that Robolectric recorded as started. The second test appends an
 * edited copy of a deal banner, to check that its tap carries nothing over from a tap made before
 * it.
 */
package com.elsaria.sangeethacare.m_commerce.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.bankMoratarium.bankWebActivity;
import com.elsaria.sangeethacare.login.Wait;
import com.elsaria.sangeethacare.m_commerce.home.ui.adapter.BannerAdapter;
import com.elsaria.sangeethacare.m_commerce.model.banner.BannerResponse;
import com.elsaria.sangeethacare.m_commerce.model.banner.DataItem;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsActivity;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.ViewAllPhonesActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.StandIn;

/**
 * The part of the feed that stands without HomeFragment: where a home banner of the
 * stand-in's feed leads when tapped (a product, a filtered listing, a promoter page).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedPiecesTest {

    @Before
    public void setUp() {
        // AppHost.boot runs first and State.reset second, so each test reads the same banner rows
        // and product rows that the later counts and extras depend on.
        AppHost.boot();
        standin.State.reset();
    }

    /**
     * The path is appended to StandIn.baseUrl() with no separator added. The whole body is read as
     * UTF-8 and handed to Gson, and try-with-resources closes the stream. A non-2xx reply makes
     * getInputStream throw IOException, which fails the test.
     */
    private static <T> T feed(String path, Class<T> type) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StandIn.baseUrl() + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), type);
        }
    }

    /**
     * PagerAdapter.instantiateItem is given a throwaway FrameLayout as its container, and its
     * result is cast to View, so this relies on BannerAdapter returning the page view itself.
     * Idling the main looper after the click runs any posted work before the started Intent is
     * read. getNextStartedActivity removes that Intent from the queue, so each call sees only its
     * own tap, or null.
     */
    private static Intent tapBanner(Activity host, BannerAdapter adapter, int position) {
        FrameLayout pager = new FrameLayout(host);
        View page = (View) adapter.instantiateItem(pager, position);
        page.findViewById(R.id.banner).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void bannerTapsLeadWhereTheirFlagsSay() throws Exception {
        BannerResponse banners = feed("api-home-page-banner", BannerResponse.class);
        assertTrue(banners.isStatus());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BannerAdapter adapter = new BannerAdapter(host, banners.getData());
        // Position 0 leads to a product, position 1 to a filtered listing and position 2 to a
        // promoter page, as the three taps below check in that order.
        assertEquals(3, adapter.getCount());

        Intent product = tapBanner(host, adapter, 0);
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("SMG-A55-8-128", product.getStringExtra("product_code"));
        // viewAll is expected as "single" for a banner that points at one product.
        assertEquals("single", product.getStringExtra("viewAll"));

        Intent listing = tapBanner(host, adapter, 1);
        assertEquals(ViewAllPhonesActivity.class.getName(), listing.getComponent().getClassName());
        assertEquals("budget-phones", listing.getStringExtra("uniqueName"));
        // The filters travel as JSON text in String extras, so they are parsed back here before
        // their fields are checked.
        JSONObject price = new JSONObject(listing.getStringExtra("price_filter"));
        assertEquals("5000", price.getString("min"));
        assertEquals("15000", price.getString("max"));
        JSONArray attributes = new JSONArray(listing.getStringExtra("attribute_filter"));
        assertEquals("ram", attributes.getJSONObject(0).getString("attributeId"));
        // The first attribute group, ram, carries two allowed values.
        assertEquals(2, attributes.getJSONObject(0).getJSONArray("value").length());
        // the deal lists the phones under 15000 with that memory
        Activity deal = AppHost.open(listing);
        RecyclerView phones = deal.findViewById(R.id.allBrands);
        Wait.until("the deal's phones", () -> phones.getAdapter() != null
                && phones.getAdapter().getItemCount() == 1);

        Intent promoter = tapBanner(host, adapter, 2);
        assertEquals(bankWebActivity.class.getName(), promoter.getComponent().getClassName());
        assertEquals("https://www.phoneshop.example/no-cost-emi", promoter.getStringExtra("url"));
    }

    @Test
    public void aDealBannerWithoutAttributesSendsNoneOfTheOneTappedBefore() throws Exception {
        BannerResponse banners = feed("api-home-page-banner", BannerResponse.class);
        // a second deal banner: the same price range, every memory size
        JsonObject everyMemory = new Gson().toJsonTree(banners.getData().get(1)).getAsJsonObject();
        everyMemory.add("attributes", new JsonArray());
        banners.getData().add(new Gson().fromJson(everyMemory, DataItem.class));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BannerAdapter adapter = new BannerAdapter(host, banners.getData());

        // Position 1 is tapped before position 3 on the same adapter, so any filter state kept
        // from the first tap would show up in the second. The attribute-free banner is expected to
        // send an empty string, not "[]".
        assertEquals(1, new JSONArray(tapBanner(host, adapter, 1).getStringExtra("attribute_filter")).length());
        assertEquals("", tapBanner(host, adapter, 3).getStringExtra("attribute_filter"));
    }
}
