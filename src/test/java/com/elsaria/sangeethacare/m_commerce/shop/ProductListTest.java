/*
 * Tests the brand listing that a home-feed brand tile opens. It covers which products it lists,
 * price sorting in both directions, paging by the "count" extra, and attribute filtering.
 * `brandIntent` builds the tile's extras, `shownAfter` waits for an exact row count and returns
 * the visible text, and `names` keeps only product-name lines from that text. `filterByRam` runs
 * the separate filter screen and hands its result back by hand. `sortBy` picks an order from the
 * sort sheet.
 */
package com.elsaria.sangeethacare.m_commerce.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ActivityProductFilterBinding;
import com.elsaria.sangeethacare.login.Screens;
import com.elsaria.sangeethacare.login.Wait;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.ViewAllPhonesActivity;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.productFilter.ProductFilterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A brand's products from the home feed, sorted by price, paged by the count asked, filtered. */
@RunWith(RobolectricTestRunner.class)
public class ProductListTest {

    @Before
    public void setUp() {
        AppHost.boot();
        standin.State.reset();
    }

    /** What a brand tile on the home feed opens. */
    private ViewAllPhonesActivity openBrand(String name, String brandId) {
        // Opens the listing with the brand tile's extras and no page size.
        return Robolectric.buildActivity(ViewAllPhonesActivity.class, brandIntent(name, brandId)).setup().get();
    }

    private static Intent brandIntent(String name, String brandId) {
        // These are the extras a brand tile sends. "isAPiCall" is "0" and "uniqueName" is empty,
        // and callers add "count" or "price_filter" on top.
        return new Intent(RuntimeEnvironment.getApplication(), ViewAllPhonesActivity.class)
                .putExtra("name", name).putExtra("category_id", "1").putExtra("page_name", "category_list")
                .putExtra("storedeals", "").putExtra("brand_selected", "1").putExtra("from", "brands")
                .putExtra("brand_id", brandId).putExtra("isAPiCall", "0").putExtra("uniqueName", "");
    }

    /** Opens Samsung's phones, two to a page. */
    private static ViewAllPhonesActivity samsungByTwo() {
        // Adds a "count" of 2, so the first page holds two of the brand's three phones.
        return Robolectric.buildActivity(ViewAllPhonesActivity.class, brandIntent("Samsung", "11").putExtra("count", 2)).setup().get();
    }

    private static List<String> shownAfter(ViewAllPhonesActivity list, int rows) {
        RecyclerView products = list.findViewById(R.id.allBrands);
        // The wait needs an exact count, so a page that is too long stalls it just as a short one
        // does. The returned text is for the whole activity, not only the list.
        Wait.until(rows + " products", () -> products.getAdapter() != null && products.getAdapter().getItemCount() == rows);
        Shop.layOut(products);
        return AppHost.visibleText(list);
    }

    @Test
    public void listsOnlyTheBrandsPhonesAndSortsThemByPrice() {
        ViewAllPhonesActivity list = openBrand("Samsung", "11");
        // Samsung has three phones. The Apple phone is excluded by brand, and the Samsung charger
        // is excluded even though it is the same brand.
        List<String> shown = shownAfter(list, 3);
        assertTrue(shown.toString(), shown.contains("Samsung Galaxy A55 8GB 128GB"));
        assertFalse(shown.toString(), shown.contains("Apple iPhone 15 128GB"));
        assertFalse(shown.toString(), shown.contains("Samsung 25W Charger"));

        sortBy(list, R.id.low_to_high);
        // Ascending price puts the M35 first and the 256 GB A55 last; the next sort reverses the
        // order.
        assertEquals(List.of("Samsung Galaxy M35 6GB 128GB", "Samsung Galaxy A55 8GB 128GB",
                "Samsung Galaxy A55 8GB 256GB"), names(shownAfter(list, 3)));
        sortBy(list, R.id.high_to_low);
        assertEquals(List.of("Samsung Galaxy A55 8GB 256GB", "Samsung Galaxy A55 8GB 128GB",
                "Samsung Galaxy M35 6GB 128GB"), names(shownAfter(list, 3)));
    }

    @Test
    public void pagesByTheCountAskedAndFiltersByAnAttribute() throws Exception {
        ViewAllPhonesActivity list = samsungByTwo();
        shownAfter(list, 2);
        RecyclerView products = list.findViewById(R.id.allBrands);
        // reaching the last row asks for the next page, which comes after the screen's delay
        products.smoothScrollBy(0, 1);
        // Three rows means the two products plus one more row after the page request.
        AppHost.waitUntil("the next page", 100, () -> products.getAdapter().getItemCount() == 3);

        filterByRam(list, "6 GB");
        // Only one Samsung phone has 6 GB of RAM, so filtering leaves the M35 alone.
        assertEquals(List.of("Samsung Galaxy M35 6GB 128GB"), names(shownAfter(list, 1)));
    }

    @Test
    public void filteringByAnAttributeKeepsTheListingsPriceRange() throws Exception {
        // The price range is passed as a JSON string extra. With it the listing shows two phones.
        ViewAllPhonesActivity list = Robolectric.buildActivity(ViewAllPhonesActivity.class, brandIntent("Samsung", "11")
                .putExtra("price_filter", "{\"min\":\"19000\",\"max\":\"36000\"}")).setup().get();
        shownAfter(list, 2);
        filterByRam(list, "8 GB");
        // Both A55 variants are 8 GB by their names, so a single 8 GB row shows that the RAM
        // filter kept the price range rather than replacing it.
        assertEquals(List.of("Samsung Galaxy A55 8GB 128GB"), names(shownAfter(list, 1)));
    }

    /** Opens the filter screen, ticks this RAM value and applies. */
    private static void filterByRam(ViewAllPhonesActivity list, String ram) throws Exception {
        // Tapping filter starts `ProductFilterActivity`; Robolectric does not run it, so the
        // started intent is opened by hand.
        list.findViewById(R.id.filter).performClick();
        Intent asked = Screens.waitForScreen(list, ProductFilterActivity.class);
        ProductFilterActivity filter = (ProductFilterActivity) AppHost.open(asked);
        ActivityProductFilterBinding filters = Shop.binding(filter);
        // The filter screen lists three groups, and the helper opens the third, whose values it
        // then searches for the RAM text.
        Wait.until("the filters", () -> filters.recyclerView.getAdapter().getItemCount() == 3);
        Shop.layOut(filters.recyclerView);
        filters.recyclerView.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView values = filters.optionalFilterRecycler;
        Shop.layOut(values);
        // Every value row whose text contains the RAM string gets its checkbox ticked.
        for (int i = 0; i < values.getChildCount(); i++) {
            if (AppHost.visibleText(values.getChildAt(i)).contains(ram)) {
                values.getChildAt(i).findViewById(R.id.checkBox).performClick();
            }
        }
        filters.apply.performClick();
        // Robolectric does not pass results between activities on its own, so the filter's result
        // intent is delivered to the listing as `RESULT_OK` here.
        shadowOf(list).receiveResult(asked, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
    }

    @Test
    public void sortingRightAfterReachingTheLastRowShowsTheSortedPage() {
        ViewAllPhonesActivity list = samsungByTwo();
        shownAfter(list, 2);
        RecyclerView products = list.findViewById(R.id.allBrands);
        // Scrolling one pixel reaches the last row and triggers the next-page request, shown by a
        // third row.
        products.smoothScrollBy(0, 1);
        AppHost.waitUntil("the loading row", 10, () -> products.getAdapter().getItemCount() == 3);
        sortBy(list, R.id.low_to_high);
        // Sorting while that request is pending, then idling two seconds, lets any delayed page
        // arrive. The listing must still show just the two sorted rows, M35 first.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(List.of("Samsung Galaxy M35 6GB 128GB", "Samsung Galaxy A55 8GB 128GB"), names(shownAfter(list, 2)));
    }

    private static void sortBy(ViewAllPhonesActivity list, int choice) {
        // The sort button opens a sheet; checking one of its radio buttons applies that order, and
        // idling the looper lets the reload start.
        list.findViewById(R.id.sort).performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((RadioButton) sheet.findViewById(choice)).setChecked(true);
        ShadowLooper.idleMainLooper();
    }

    private static List<String> names(List<String> shown) {
        List<String> names = new ArrayList<>();
        // Keeps lines that begin with one of three brand names, which drops prices and labels but
        // keeps product names in display order.
        for (String line : shown) {
            if (line.startsWith("Samsung") || line.startsWith("Apple") || line.startsWith("Oppo")) {
                names.add(line);
            }
        }
        return names;
    }
}
