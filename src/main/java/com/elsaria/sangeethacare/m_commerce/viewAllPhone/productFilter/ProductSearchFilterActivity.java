/*
 * Builds a search's filter choice and hands it back as an activity result. onCreate reads the
 * search, price range and attribute filter from the intent, loads the attribute filter into
 * selected, and fills the left list from the view model's filter list. Tapping a filter calls
 * getClickedData, which fills the right list with that filter's values and marks the ones already
 * chosen. The right list reports back through setSearchFilter or setPriceFilter, which write into
 * selected, minimum and maximum. Apply turns that state into the result extras; clear empties it
 * and the preference-held filters first.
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
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.productFilter.adapter.SearchFilterAdapter;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.productFilter.adapter.SearchItemAdapter;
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
 * The filter screen of a search's results. The left list holds the filters of the search, the
 * right list the values of the tapped one, or the price range. Apply returns to the results with
 * the attribute filter ([{"attributeId": filter, "value": [value ids]}]) and the price range;
 * clear returns with none.
 */
public class ProductSearchFilterActivity extends AppCompatActivity implements ProductFilterInterface,
        SearchFilterInterface, ProductFilterListClick {

    private ActivityProductFilterBinding filterBinding;
    private AppPreference appPreference;
    /**
     * Backs the left list. The adapter holds this same list object, so each new delivery refills
     * it in place and the list is never replaced.
     */
    private final List<CommonFilterModel> filters = new ArrayList<>();
    private SearchFilterAdapter filterAdapter;
    /** The values chosen for each filter, by filter name. */
    private final HashMap<String, ArrayList<String>> selected = new HashMap<>();
    /**
     * Name of the filter whose values are in the right list. setSearchFilter stores under this
     * name, so getClickedData must set it before any value is checked; it is empty until a filter
     * is tapped.
     */
    private String openFilter = "";
    /**
     * Both bounds stay empty until setPriceFilter is called, and apply returns them as they stand.
     */
    private String minimum = "";
    private String maximum = "";

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped with the stored language before anything is inflated, so
        // getString and the layout use that language.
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
        // A guest, or missing login data, leaves the id empty, and the filter request is made with
        // the empty id.
        if (appPreference.isUserLoggedIn() && appPreference.getLoginData() != null) {
            userId = appPreference.getLoginData().getRegistrationId();
        }
        Intent intent = getIntent();
        // value turns a missing extra into "", so the later isEmpty checks and the request never
        // see null.
        String search = value(intent.getStringExtra("search"));
        String priceFilter = value(intent.getStringExtra("price_filter"));
        String attributeFilter = value(intent.getStringExtra("attribute_filter"));
        // Must run before any filter can be tapped, so that values chosen earlier show as checked
        // when the screen is reopened.
        loadSelected(attributeFilter);
        // The price range the list has stays unless the bar is moved or the filters are cleared.
        ProductFilterActivity.keepPriceRange(priceFilter, this);
        filterBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        filterBinding.optionalFilterRecycler.setLayoutManager(new LinearLayoutManager(this));
        filterAdapter = new SearchFilterAdapter(filters, this, this);
        filterAdapter.setOnItemClickListener((pos, view) -> filterAdapter.selectedItem());
        filterBinding.recyclerView.setAdapter(filterAdapter);

        AllPhoneViewModel viewModel = new ViewModelProvider(this).get(AllPhoneViewModel.class);
        LiveData<List<CommonFilterModel>> filterData = viewModel.getSearchFilter(userId, priceFilter,
                attributeFilter, "", search, 0, 8, true);
        // The progress bar is shown before observing and hidden again on each delivery.
        filterBinding.filterProgress.setVisibility(View.VISIBLE);
        // Each delivery replaces the whole list rather than adding to it.
        filterData.observe(this, list -> {
            filterBinding.filterProgress.setVisibility(View.GONE);
            filters.clear();
            filters.addAll(list);
            filterAdapter.notifyDataSetChanged();
        });

        filterBinding.apply.setOnClickListener(view -> {
            Intent result = new Intent();
            // attributeFilter() gives "" when nothing is chosen, the same value clear sends.
            result.putExtra("attribute_filter", attributeFilter());
            result.putExtra("minimum", minimum);
            result.putExtra("maximum", maximum);
            setResult(RESULT_OK, result);
            finish();
        });
        filterBinding.clear.setOnClickListener(view -> {
            // Besides the fields, the filter list and price held in AppPreference are cleared
            // before the empty result is returned.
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

    private static String value(String extra) {
        return extra == null ? "" : extra;
    }

    /** Reads the attribute filter the results were given into the chosen values. */
    private void loadSelected(String filter) {
        // An empty filter leaves selected empty. new JSONArray("") would throw, so the early
        // return is needed.
        if (filter.isEmpty()) {
            return;
        }
        try {
            // A parse error ends the loop: filters read before the bad entry stay in selected and
            // the rest are dropped. Example: [{"attributeId":"Brand","value":["3","7"]}] puts
            // Brand → [3, 7].
            JSONArray jsonArray = new JSONArray(filter);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                JSONArray values = object.getJSONArray("value");
                ArrayList<String> ids = new ArrayList<>();
                for (int j = 0; j < values.length(); j++) {
                    ids.add(values.getString(j));
                }
                // A repeated attributeId replaces the earlier entry's values.
                selected.put(object.getString("attributeId"), ids);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** The chosen values as the listing sends them: one object per filter with values. */
    private String attributeFilter() {
        JSONArray jsonArray = new JSONArray();
        for (Map.Entry<String, ArrayList<String>> entry : selected.entrySet()) {
            // Filters whose values were all unchecked are left out. Example: {Brand=[3,7], RAM=[]}
            // gives [{"attributeId":"Brand","value":["3","7"]}]. The order of the objects follows
            // the HashMap and is not fixed.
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
        // No filter with values gives "" rather than "[]", and loadSelected reads "" back as
        // nothing chosen.
        return jsonArray.length() == 0 ? "" : jsonArray.toString();
    }

    @Override
    public void getClickedData(int position, List<FilterPriceData> priceDataList,
                               HashMap<String, List<FilterData>> filterList, String filterName) {
        // The name is kept here so that setSearchFilter stores later checks under it.
        openFilter = filterName;
        FilterItemAdapter itemAdapter;
        // The price range is shown only when the tapped filter is named price (case ignored) and
        // has range data. A price filter without range data falls through to the value list.
        if (filterName.equalsIgnoreCase("price") && priceDataList != null && !priceDataList.isEmpty()) {
            itemAdapter = new FilterItemAdapter(0, filterName, "", priceDataList, this);
        } else {
            // A missing map or name gives an empty list, so the right list is emptied rather than
            // left showing the previous filter.
            List<FilterData> values = filterList == null ? null : filterList.get(filterName);
            if (values == null) {
                values = new java.util.ArrayList<>();
            }
            ArrayList<String> chosen = selected.get(filterName);
            for (FilterData data : values) {
                // The flags are rewritten from selected each time the filter opens, so the rows
                // match the stored choice even after values were unchecked. They are set as the
                // strings "1" and "0".
                data.setSelected(chosen != null && chosen.contains(data.getId()) ? "1" : "0");
            }
            filterBinding.optionalFilterRecycler.setAdapter(new SearchItemAdapter(values, this, filterName, this));
            return;
        }
        filterBinding.optionalFilterRecycler.setAdapter(itemAdapter);
    }

    @Override
    public void setFilter(ArrayList<String> items) {
        // The search filters by the values' ids, which setSearchFilter keeps.
    }

    @Override
    public void clearFilter(String name) {
        // Unchecked values leave the list setSearchFilter is given.
    }

    @Override
    public void setPriceFilter(String minimum, String maximum) {
        // The bounds are kept as the given strings and leave only through apply.
        this.minimum = minimum;
        this.maximum = maximum;
    }

    @Override
    public void setSearchFilter(ArrayList<HashMap<String, String>> items) {
        // Only each item's "Id" is kept, not its "Name"; an item without "Id" adds null.
        ArrayList<String> ids = new ArrayList<>();
        for (HashMap<String, String> item : items) {
            ids.add(item.get("Id"));
        }
        // Replaces, not merges, the open filter's values with the checked set. An empty list keeps
        // the key, which attributeFilter then skips.
        selected.put(openFilter, ids);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow acts as back, so no result is set here.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
