/*
 * Drives the product search screens under Robolectric. Typing a query fills a suggestion list, and
 * tapping a suggestion opens product details and records the product in the Room recent-search
 * table. Submitting a query opens the results screen, whose sort dialog and filter screen are then
 * exercised. The filter screen's result intent is handed back to the results screen by hand
 * through receiveResult. Each test boots the app and logs in first, and the helpers filterScreen
 * and names wait for the asynchronous list loads before any row is read.
 */
package com.elsaria.sangeethacare.m_commerce.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ActivityProductFilterBinding;
import com.elsaria.sangeethacare.databinding.ActivitySearchProductBinding;
import com.elsaria.sangeethacare.databinding.SearchProductListItemBinding;
import com.elsaria.sangeethacare.login.Screens;
import com.elsaria.sangeethacare.login.Wait;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.m_commerce.model.filterModel.FilterData;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsActivity;
import com.elsaria.sangeethacare.m_commerce.productSearch.ProductSearchActivity;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.ViewSearchPhonesActivity;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.productFilter.ProductSearchFilterActivity;
import com.elsaria.sangeethacare.sangeetha_care.db.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Live suggestions, the recent search kept in Room, results on submit (sorted, filtered), empty ignored. */
@RunWith(RobolectricTestRunner.class)
public class ProductSearchTest {

    /**
     * Boot, reset and login run before every test in this order, so each test starts signed in on
     * a freshly booted app.
     */
    @Before
    public void setUp() {
        AppHost.boot();
        standin.State.reset();
        // The login result is asserted so that a failed login stops the test before any screen is
        // built.
        assertTrue(Screens.passwordLogin("9876543210", "secret12"));
    }

    @Test
    public void suggestsAsYouTypeKeepsTheOpenedProductAndSearchesOnSubmit() throws Exception {
        // setup() takes the activity through create, start and resume, so its binding and views
        // exist before a query is set.
        ProductSearchActivity search = Robolectric.buildActivity(ProductSearchActivity.class).setup().get();
        ActivitySearchProductBinding binding = Shop.binding(search);
        RecyclerView suggestions = binding.recyclerView;

        // With submit set to false only the query text changes, which feeds the suggestion list
        // without opening the results screen.
        binding.searchView.setQuery("galaxy a55", false);
        // Idling the main looper runs the queued query-change callbacks; the wait below covers any
        // rows that arrive after that.
        ShadowLooper.idleMainLooper();
        // Waiting for the exact count of two, not just for an adapter, keeps the test from reading
        // a half-filled list.
        Wait.until("suggestions", () -> suggestions.getAdapter() != null && suggestions.getAdapter().getItemCount() == 2);
        // A RecyclerView in a test has no real size, so it is laid out by hand; without this
        // findViewHolderForAdapterPosition finds no row.
        Shop.layOut(suggestions);
        SearchProductListItemBinding first = Shop.binding(suggestions.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("Samsung Galaxy A55 8GB 128GB", first.productName.getText().toString());
        // The one tap both opens details and stores the recent search, so the product code is
        // checked in the intent and in the database.
        first.productName.performClick();
        ShadowLooper.idleMainLooper();
        Intent product = Screens.waitForScreen(search, ProductDetailsActivity.class);
        assertEquals("SMG-A55-8-128", product.getStringExtra("product_code"));
        // get(0) reads the first stored recent search, which here is the product just opened.
        assertEquals("SMG-A55-8-128", AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication())
                .recentSearchDao().getAll().get(0).getProductCode());

        // An empty query submitted with submit set to true must start no screen, so nextScreen is
        // expected to be null.
        binding.searchView.setQuery("", true);
        ShadowLooper.idleMainLooper();
        assertNull(Screens.nextScreen(search));
        // A non-empty submitted query opens the results screen instead of a product's details.
        binding.searchView.setQuery("iphone", true);
        ShadowLooper.idleMainLooper();
        // waitForScreen only returns the intent; AppHost.open builds the activity it names so that
        // its list can be read.
        ViewSearchPhonesActivity results = (ViewSearchPhonesActivity) AppHost.open(
                Screens.waitForScreen(search, ViewSearchPhonesActivity.class));
        // names waits until exactly two rows are listed, then reads them from top to bottom.
        assertEquals(List.of("Apple iPhone 15 128GB", "Apple iPhone 15 256GB"), names(results, 2));
    }

    @Test
    public void theResultsAreSortedAndFiltered() throws Exception {
        ProductSearchActivity search = Robolectric.buildActivity(ProductSearchActivity.class).setup().get();
        ((ActivitySearchProductBinding) Shop.binding(search)).searchView.setQuery("galaxy", true);
        ShadowLooper.idleMainLooper();
        ViewSearchPhonesActivity results = (ViewSearchPhonesActivity) AppHost.open(
                Screens.waitForScreen(search, ViewSearchPhonesActivity.class));
        // Only the wait for the three unsorted rows is needed here, so the returned names are not
        // kept.
        names(results, 3);
        // The sort button shows a dialog, and checking its high-to-low radio reorders the list in
        // place.
        results.findViewById(R.id.sort).performClick();
        ShadowLooper.idleMainLooper();
        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.high_to_low)).setChecked(true);
        // The whole list is compared on each try until the descending-price order shows, because
        // the reorder can land after the click returns.
        Wait.until("sorted results", () -> List.of("Samsung Galaxy A55 8GB 256GB", "Samsung Galaxy A55 8GB 128GB",
                "Samsung Galaxy M35 6GB 128GB").equals(names(results, 3)));

        // The started intent is kept because receiveResult must be given the same intent to match
        // it with the request.
        results.findViewById(R.id.filter).performClick();
        Intent asked = Screens.waitForScreen(results, ProductSearchFilterActivity.class);
        ProductSearchFilterActivity filter = (ProductSearchFilterActivity) AppHost.open(asked);
        ActivityProductFilterBinding filters = Shop.binding(filter);
        // The filter screen has loaded once it lists three filter groups.
        Wait.until("the filters", () -> filters.recyclerView.getAdapter().getItemCount() == 3);
        Shop.layOut(filters.recyclerView);
        // Tapping the third group's card fills optionalFilterRecycler with that group's values.
        filters.recyclerView.getChildAt(2).findViewById(R.id.cardView).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView values = filters.optionalFilterRecycler;
        Shop.layOut(values);
        // The value row is found by its visible text rather than its position, so the order of the
        // values does not matter.
        for (int i = 0; i < values.getChildCount(); i++) {
            if (AppHost.visibleText(values.getChildAt(i)).contains("6 GB")) {
                values.getChildAt(i).findViewById(R.id.checkBox).performClick();
            }
        }
        // Apply sets the filter screen's result intent, which is then delivered to the results
        // screen as RESULT_OK to reload its list.
        filters.apply.performClick();
        shadowOf(results).receiveResult(asked, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // After the filter is applied, the three results are reduced to the one with 6 GB of RAM.
        assertEquals(List.of("Samsung Galaxy M35 6GB 128GB"), names(results, 1));
    }

    @Test
    public void filteringFilteredResultsAgainKeepsTheFirstFilter() {
        // The screen starts with a RAM filter already chosen, as when results that were filtered
        // before are filtered again.
        ProductSearchFilterActivity filter = filterScreen("[{\"attributeId\":\"ram\",\"value\":[\"6gb\"]}]");
        ActivityProductFilterBinding filters = Shop.binding(filter);
        Shop.layOut(filters.recyclerView);
        // Ticking the first value of the second group must add a brand entry next to the RAM entry
        // that was already there.
        filters.recyclerView.getChildAt(1).findViewById(R.id.cardView).performClick();
        ShadowLooper.idleMainLooper();
        Shop.layOut(filters.optionalFilterRecycler);
        filters.optionalFilterRecycler.getChildAt(0).findViewById(R.id.checkBox).performClick();
        filters.apply.performClick();
        // attribute_filter comes back as one JSON string, so contains is used and the order of the
        // entries does not matter.
        String sent = shadowOf(filter).getResultIntent().getStringExtra("attribute_filter");
        assertTrue(sent, sent.contains("{\"attributeId\":\"ram\",\"value\":[\"6gb\"]}"));
        assertTrue(sent, sent.contains("{\"attributeId\":\"brand\",\"value\":[\"11\"]}"));
    }

    @Test
    public void theBackKeyOpensHomeOnce() {
        ProductSearchActivity search = Robolectric.buildActivity(ProductSearchActivity.class).setup().get();
        // As with no recent searches, which an earlier test may have kept.
        ((ActivitySearchProductBinding) Shop.binding(search)).recentSearchCv.setVisibility(View.GONE);
        // A down event and an up event are sent, as a real key press would; the count below checks
        // that the pair opens home only once.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        int homes = 0;
        Intent next;
        // Every started screen is drained until nextScreen returns null, and each one naming
        // HomeActivity is counted.
        while ((next = Screens.nextScreen(search)) != null) {
            if (HomeActivity.class.getName().equals(next.getComponent().getClassName())) {
                homes++;
            }
        }
        assertEquals(1, homes);
    }

    @Test
    public void aTappedCategoryIsKeptAsChosen() {
        ProductSearchFilterActivity filter = filterScreen("");
        ActivityProductFilterBinding filters = Shop.binding(filter);
        // The two categories are built here and passed straight to getClickedData, so the order of
        // the rows is known.
        List<FilterData> categories = new ArrayList<>();
        for (String id : new String[]{"5", "6"}) {
            FilterData category = new FilterData();
            category.setId(id);
            category.setName("Category " + id);
            categories.add(category);
        }
        HashMap<String, List<FilterData>> all = new HashMap<>();
        all.put("categories", categories);
        // The "categories" key picks the list that getClickedData shows in optionalFilterRecycler.
        filter.getClickedData(0, null, all, "categories");
        Shop.layOut(filters.optionalFilterRecycler);
        // Clicking the second row's radio must mark the second category's selected value as "1".
        filters.optionalFilterRecycler.getChildAt(1).findViewById(R.id.btnRadio).performClick();
        assertEquals("1", categories.get(1).getSelected());
    }

    @Test
    public void uncheckingTheChosenCategoryTakesItOutOfTheFilter() {
        ProductSearchFilterActivity filter = filterScreen("");
        ActivityProductFilterBinding filters = Shop.binding(filter);
        FilterData category = new FilterData();
        category.setId("5");
        category.setName("Phones");
        HashMap<String, List<FilterData>> all = new HashMap<>();
        all.put("categories", new ArrayList<>(List.of(category)));
        filter.getClickedData(0, null, all, "categories");
        Shop.layOut(filters.optionalFilterRecycler);
        View radio = filters.optionalFilterRecycler.getChildAt(0).findViewById(R.id.btnRadio);
        // The first tap chooses the category and the second one clears it, so the filter that
        // apply returns is an empty string.
        radio.performClick();
        radio.performClick();
        filters.apply.performClick();
        assertEquals("", shadowOf(filter).getResultIntent().getStringExtra("attribute_filter"));
    }

    @Test
    public void applyingKeepsTheResultsPriceRange() {
        // The price range arrives as JSON with min and max; with nothing touched, apply must
        // return them as separate extras, e.g. "19000" and "36000" joined as "19000-36000".
        ProductSearchFilterActivity filter = filterScreen("", "{\"min\":\"19000\",\"max\":\"36000\"}");
        ((ActivityProductFilterBinding) Shop.binding(filter)).apply.performClick();
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals("19000-36000", result.getStringExtra("minimum") + "-" + result.getStringExtra("maximum"));
    }

    /**
     * Shorthand for a filter screen opened with no price range.
     */
    private static ProductSearchFilterActivity filterScreen(String attributeFilter) {
        return filterScreen(attributeFilter, "");
    }

    /** The search filter screen for "galaxy" with these filters, once it lists its filters. */
    private static ProductSearchFilterActivity filterScreen(String attributeFilter, String priceFilter) {
        // The intent carries the search term and both filters as string extras under the keys the
        // filter screen is given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductSearchFilterActivity.class)
                .putExtra("search", "galaxy").putExtra("price_filter", priceFilter).putExtra("attribute_filter", attributeFilter);
        ProductSearchFilterActivity filter = Robolectric.buildActivity(ProductSearchFilterActivity.class, intent).setup().get();
        ActivityProductFilterBinding filters = Shop.binding(filter);
        // The method returns only after three filter groups are listed, so callers can tap them
        // straight away.
        Wait.until("the filters", () -> filters.recyclerView.getAdapter().getItemCount() == 3);
        return filter;
    }

    /** The product names the results list shows, top to bottom, once it holds that many. */
    private static List<String> names(ViewSearchPhonesActivity results, int count) {
        // The results screen lists its rows in allSearchBrands, and each row shows its product
        // name in name_tv.
        RecyclerView rows = results.findViewById(R.id.allSearchBrands);
        // Waiting on the exact count also waits for a sort or a filter to take effect when the
        // count changes, e.g. from three rows to one.
        Wait.until("results", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        Shop.layOut(rows);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.name_tv)).getText().toString());
        }
        return names;
    }
}
