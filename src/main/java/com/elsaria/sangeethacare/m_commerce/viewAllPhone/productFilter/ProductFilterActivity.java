/*
 * Seeds its state from the listing. The meHash extra fills selected, the price_filter JSON fills
 * minimum and maximum, and AppPreference stores the choices if nothing is stored yet. It then
 * picks one of three view-model loaders from page_name, unique_page, isAPiCall and categoryId, and
 * fills the left list each time that LiveData answers. Tapping a left row reaches getClickedData,
 * which puts a FilterItemAdapter for that filter on the right. That adapter reports back through
 * setFilter, clearFilter and setPriceFilter. Apply turns selected into the attribute JSON.
 */
package com.elsaria.sangeethacare.m_commerce.viewAllPhone.productFilter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ActivityProductFilterBinding;
import com.elsaria.sangeethacare.m_commerce.model.filterModel.CommonFilterModel;
import com.elsaria.sangeethacare.m_commerce.model.filterModel.FilterData;
import com.elsaria.sangeethacare.m_commerce.model.filterModel.FilterPriceData;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.AllPhoneViewModel;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.productFilter.adapter.FilterItemAdapter;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.productFilter.adapter.ProductFilterAdapter;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The filter screen of a product listing. The left list holds the filters of the listing (loaded
 * as the listing itself is: brand/category, deals of the day, or an index row), the right list the
 * values of the tapped one, or the price range. Apply returns to the listing with the attribute
 * filter ([{"attributeId": filter, "value": [names]}]) and the price range; clear returns with
 * none.
 */
public class ProductFilterActivity extends AppCompatActivity implements ProductFilterInterface,
        SearchFilterInterface, ProductFilterListClick {

    /**
     * Kept so the callbacks can swap the right-hand list's adapter after onCreate.
     */
    private ActivityProductFilterBinding filterBinding;
    private AppPreference appPreference;
    /**
     * The backing list of the left adapter. It is refilled in place, so the adapter keeps the same
     * reference.
     */
    private final List<CommonFilterModel> filters = new ArrayList<>();
    private ProductFilterAdapter filterAdapter;
    /** The values chosen for each filter, by filter name. */
    private final HashMap<String, ArrayList<String>> selected = new HashMap<>();
    /**
     * Name of the filter whose values are shown on the right. setFilter and clearFilter write
     * under this key, so they only make sense after getClickedData has run.
     */
    private String openFilter = "";
    /**
     * The chosen price bounds as strings. An empty string means no bound, and Apply sends both
     * exactly as they are.
     */
    private String minimum = "";
    private String maximum = "";

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_filter);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.filter));
        }
        appPreference = new AppPreference(this);
        String userId = "";
        // A user who is not logged in, or has no stored login data, sends an empty user id.
        if (appPreference.isUserLoggedIn() && appPreference.getLoginData() != null) {
            userId = appPreference.getLoginData().getRegistrationId();
        }
        Intent intent = getIntent();
        // Each extra is made non-null, so the string checks below cannot throw on a missing extra.
        String categoryId = value(intent.getStringExtra("categoryId"));
        String priceFilter = value(intent.getStringExtra("price_filter"));
        String attributeFilter = value(intent.getStringExtra("attribute_filter"));
        String pageName = value(intent.getStringExtra("page_name"));
        String uniquePage = value(intent.getStringExtra("unique_page"));
        String isAPiCall = value(intent.getStringExtra("isAPiCall"));
        String brandSelected = value(intent.getStringExtra("brand_selected"));
        String brandId = value(intent.getStringExtra("brand_id"));
        @SuppressWarnings("unchecked")
        HashMap<String, ArrayList<String>> current =
                (HashMap<String, ArrayList<String>>) intent.getSerializableExtra("meHash");
        // A missing meHash leaves selected empty.
        if (current != null) {
            selected.putAll(current);
        }
        // The price range the list has stays unless the bar is moved or the filters are cleared.
        keepPriceRange(priceFilter, this);
        // A ticked value is merged into the stored choices (FilterItemAdapter), so they are stored
        // from the start: the listing's current ones, or none.
        if (appPreference.getArrayList() == null) {
            appPreference.saveArrayList(new HashMap<>(selected));
        }

        filterBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        filterBinding.optionalFilterRecycler.setLayoutManager(new LinearLayoutManager(this));
        filterAdapter = new ProductFilterAdapter(filters, this, this);
        // The listener only asks the adapter to update its selection. The right list is filled in
        // getClickedData.
        filterAdapter.setOnItemClickListener((pos, view) -> filterAdapter.selectedItem());
        filterBinding.recyclerView.setAdapter(filterAdapter);

        AllPhoneViewModel viewModel = new ViewModelProvider(this).get(AllPhoneViewModel.class);
        LiveData<List<CommonFilterModel>> filterData;
        // A banner page with a unique name and isAPiCall "1" uses the deals loader. Otherwise an
        // empty category id picks the index-row loader, and any category id picks the
        // brand/category loader. For example, page_name "banner", unique_page "x" and isAPiCall
        // "0" with no category id falls through to the index-row loader.
        if (pageName.equalsIgnoreCase("banner") && !uniquePage.isEmpty() && isAPiCall.equalsIgnoreCase("1")) {
            filterData = viewModel.getDealsFilterData(userId, uniquePage, categoryId, priceFilter,
                    attributeFilter, "", pageName, 0, 8);
        } else if (categoryId.isEmpty()) {
            filterData = viewModel.getIndexRowFilterData(userId, uniquePage, categoryId, priceFilter,
                    attributeFilter, "", pageName, 0, 8);
        } else {
            filterData = viewModel.getFilterData(userId, categoryId, priceFilter, attributeFilter, "",
                    pageName, 0, 8, brandSelected, brandId);
        }
        // The spinner shows until the first answer. Every answer hides it and replaces the whole
        // left list.
        filterBinding.filterProgress.setVisibility(View.VISIBLE);
        filterData.observe(this, list -> {
            filterBinding.filterProgress.setVisibility(View.GONE);
            // Cleared before adding, so a repeated emission does not append duplicate filters.
            filters.clear();
            filters.addAll(list);
            filterAdapter.notifyDataSetChanged();
        });

        filterBinding.apply.setOnClickListener(view -> {
            Intent result = new Intent();
            // The price range goes back as separate minimum and maximum strings, not as the
            // price_filter JSON this screen received.
            result.putExtra("attribute_filter", attributeFilter());
            result.putExtra("minimum", minimum);
            result.putExtra("maximum", maximum);
            setResult(RESULT_OK, result);
            finish();
        });
        filterBinding.clear.setOnClickListener(view -> {
            // Clears both the in-memory choices and the copies stored in AppPreference, so the
            // next filter screen starts empty. The result still uses RESULT_OK, with every extra
            // empty.
            selected.clear();
            minimum = "";
            maximum = "";
            appPreference.clearArrayList();
            appPreference.clearPriceFilter();
            Intent result = new Intent();
            result.putExtra("attribute_filter", "");
            result.putExtra("minimum", "");
            result.putExtra("maximum", "");
            setResult(RESULT_OK, result);
            finish();
        });
    }

    /**
     * Hands the list's current price range, {"min":…,"max":…}, to the screen's setPriceFilter. An
     * empty range leaves the screen's unset. Both filter screens start from it.
     */
    static void keepPriceRange(String priceFilter, ProductFilterInterface screen) {
        // optString returns "" for a missing key, so {"min":"100"} gives minimum "100" and an
        // empty maximum. Malformed JSON is printed and leaves the range unset.
        if (!priceFilter.isEmpty()) {
            try {
                JSONObject range = new JSONObject(priceFilter);
                screen.setPriceFilter(range.optString("min"), range.optString("max"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private static String value(String extra) {
        return extra == null ? "" : extra;
    }

    /** The chosen values as the listing sends them: one object per filter with values. */
    private String attributeFilter() {
        // Skips filters whose list is empty, and with none left returns "" rather than "[]". For
        // example, {Brand: [A, B], RAM: []} gives [{"attributeId":"Brand","value":["A","B"]}].
        // Objects follow HashMap iteration order, which is unspecified.
        JSONArray jsonArray = new JSONArray();
        for (Map.Entry<String, ArrayList<String>> entry : selected.entrySet()) {
            if (entry.getValue().isEmpty()) {
                continue;
            }
            try {
                JSONObject object = new JSONObject();
                object.put("attributeId", entry.getKey());
                object.put("value", new JSONArray(entry.getValue()));
                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.length() == 0 ? "" : jsonArray.toString();
    }

    @Override
    public void getClickedData(int position, List<FilterPriceData> priceDataList,
                               HashMap<String, List<FilterData>> filterList, String filterName) {
        // Remembered so the right list's later setFilter and clearFilter calls land under this
        // filter.
        openFilter = filterName;
        FilterItemAdapter itemAdapter;
        // The price ranges are shown only when the server sent some. Otherwise "price" takes the
        // value-list path like any other filter.
        if (filterName.equalsIgnoreCase("price") && priceDataList != null && !priceDataList.isEmpty()) {
            itemAdapter = new FilterItemAdapter(0, filterName, "", priceDataList, this);
        } else {
            List<FilterData> values = filterList == null ? null : filterList.get(filterName);
            ArrayList<String> chosen = selected.get(filterName);
            // Marks each value "1" or "0" against the names already chosen, so reopening a filter
            // shows its earlier ticks. Without an earlier choice, the flags stay as they arrived.
            if (values != null && chosen != null) {
                for (FilterData data : values) {
                    data.setSelected(chosen.contains(data.getName()) ? "1" : "0");
                }
            }
            // Index 0 is the price row in FilterItemAdapter, so value lists take index 1.
            itemAdapter = new FilterItemAdapter(1, filterName, values, this, this);
        }
        filterBinding.optionalFilterRecycler.setAdapter(itemAdapter);
    }

    @Override
    public void setFilter(ArrayList<String> items) {
        // Replaces the open filter's list with a copy, so later changes to the adapter's list do
        // not alter selected.
        selected.put(openFilter, new ArrayList<>(items));
    }

    @Override
    public void clearFilter(String name) {
        // Removes one name from the open filter. If that filter was never chosen, there is no list
        // and nothing happens.
        ArrayList<String> chosen = selected.get(openFilter);
        if (chosen != null) {
            chosen.remove(name);
        }
    }

    @Override
    public void setPriceFilter(String minimum, String maximum) {
        // Called at start by keepPriceRange and later from the price list; the latest call wins.
        this.minimum = minimum;
        this.maximum = maximum;
    }

    @Override
    public void setSearchFilter(ArrayList<HashMap<String, String>> items) {
        // The listing filters by names; the ids of the chosen values are not sent.
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Leaving by the up arrow or back sets no result, so the caller receives RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
