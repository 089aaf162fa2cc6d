/*
 * Shows a paginated two-column grid of products, loaded through AllPhoneViewModel by one of three
 * requests: deals when uniquePage is non-empty and isAPiCall is "1", all phones when categoryId is
 * non-empty, otherwise the index row. The current attribute filter, price filter and sort are kept
 * in fields as JSON or key strings and mirrored in AppPreference, so that opening this screen with
 * from "details" restores them, while back navigation wipes them. Reaching the last item adds a
 * null footer and, after a delay, requests the next page at an offset equal to the list size.
 * Every loader's observer appends results, switches the empty view, hides the shimmer and clears
 * isLoading. Sort and filter results clear the list and reload from offset 0.
 */
package com.elsaria.sangeethacare.m_commerce.viewAllPhone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ActivityViewAllBrandsBinding;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.m_commerce.cart.CartListActivity;
import com.elsaria.sangeethacare.m_commerce.cartCount.CartCountViewModel;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.m_commerce.model.allPhones.MainProductItem;
import com.elsaria.sangeethacare.m_commerce.storeDeals.StoreDealsActivity;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.productFilter.ProductFilterActivity;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewAllPhonesActivity extends AppCompatActivity {

    /**
     * Binding for activity_view_all_brands, set first in onCreate; the toolbar, grid, shimmer and
     * empty view are all reached through it.
     */
    private ActivityViewAllBrandsBinding viewAllDataBinding;
    /**
     * Set true by the scroll listener right after loadMore is queued and cleared by a loader's
     * observer, so reaching the bottom again before a response arrives queues no second page.
     */
    boolean isLoading = false;
    /**
     * Shared with the adapter, which gets this same list instance: loaders append to it, sort and
     * filter results clear it, and loadMore puts a temporary null footer at its end.
     */
    List<MainProductItem> products = new ArrayList<>();
    /**
     * Limit sent with each request: 8 unless the "count" extra is positive, e.g. count 20 gives
     * pages of 20, while count 0 or no extra keeps 8.
     */
    int pageSize = 8;
    int requestedCount = 0;
    private AllPhonesAdapter productsAdapter;

    /**
     * Empty for no sort, else "low_to_high" or "high_to_low", the same key that is saved in
     * AppPreference.
     */
    private String sortType = "";
    private AllPhoneViewModel allPhoneViewModel;
    /**
     * Stays empty for a logged-out user; onCreate sets it from the login data's registration id.
     */
    private String user_id = "";
    /**
     * JSON array of objects like [{"attributeId":"brand","value":[name]}], or empty; the filter
     * screen reads it back through convertToHashMap.
     */
    private String attributeFilter = "";
    private String categoryId = "";
    /**
     * JSON object {"min":..,"max":..} built by applyPriceFilter, or empty when no maximum is set.
     */
    private String priceFilter = "";
    /**
     * "1" together with a non-empty uniquePage picks the deals request; "0" only changes how the
     * toolbar title is chosen.
     */
    private String isAPiCall = "";
    private String uniquePage = "";
    /**
     * Chooses the startup branch in onCreate; a banner page that is not a deals request is
     * rewritten to "category_list" before the first load.
     */
    private String pageName;
    /**
     * When it equals "storedeals", back navigation opens StoreDealsActivity instead of
     * HomeActivity.
     */
    private String storeDeals = "";
    private String brand_selected = "";
    private String brandId = "";
    RecyclerView recyclerView;
    AppPreference appPreference;
    private AppCompatTextView cart_text;
    /**
     * "details" means the saved filters, sort and price range are restored at startup instead of
     * the intent's values.
     */
    private String from = "";

    /**
     * Called from the scroll listener on the main thread, so the Handler posts back to that thread
     * and the grid and list are touched only there.
     */
    private void loadMore() {
        products.add(null);
        // The inserted null gives the adapter a footer row to show while the delayed request is
        // pending.
        productsAdapter.notifyItemInserted(products.size() - 1);
        final int RESPONSE_DELAY_TIME_CALL_FOR_LIST = 2000;
        new Handler().postDelayed(() -> {
            int footer = products.lastIndexOf(null);
            // A sort or filter result that cleared the list during the delay also removed the
            // footer; then no page is requested here, since that path already reloaded from 0.
            if (footer < 0) {
                return;
            }
            products.remove(footer);
            // The offset for the next page is the item count without the footer, e.g. 16 loaded
            // items with pageSize 8 ask for items from offset 16.
            int scrollPosition = products.size();
            productsAdapter.notifyItemRemoved(footer);
            // Like the other routing blocks, this one checks uniquePage and isAPiCall
            // before choosing the deals request.
            if (!uniquePage.equalsIgnoreCase("") && isAPiCall.equalsIgnoreCase("1")) {
                loadDealsOfDay(priceFilter, attributeFilter, sortType, scrollPosition);
            } else if (!categoryId.equalsIgnoreCase("")) {
                loadAllPhones(priceFilter, attributeFilter, sortType, scrollPosition);
            } else if (categoryId.equalsIgnoreCase("")) {
                loadIndexRow(priceFilter, attributeFilter, sortType, scrollPosition);
            }
        }, RESPONSE_DELAY_TIME_CALL_FOR_LIST);
    }

    /**
     * Bound to the layout through setHandlers in onCreate; the filter and sort views call
     * onClicked.
     */
    public class MyClickHandlers {
        public void onClicked(View view) {
            switch (view.getId()) {
                case R.id.filter:
                    //Filtering
                    HashMap<String, ArrayList<String>> hashMap = new HashMap<>();
                    if (!TextUtils.isEmpty(attributeFilter)) {
                        hashMap = convertToHashMap(attributeFilter);
                    }
                    Log.e("price fitler", priceFilter + " filter");
                    Intent filterIntent = new Intent(ViewAllPhonesActivity.this, ProductFilterActivity.class);
                    filterIntent.putExtra("categoryId", categoryId);
                    filterIntent.putExtra("price_filter", priceFilter);
                    filterIntent.putExtra("page_name", pageName);
                    filterIntent.putExtra("unique_page", uniquePage);
                    filterIntent.putExtra("brand_selected", brand_selected);
                    filterIntent.putExtra("brand_id", brandId);
                    filterIntent.putExtra("isAPiCall", isAPiCall);
                    filterIntent.putExtra("meHash", hashMap);
                    Log.e("____AFF", attributeFilter + "-");
                    filterIntent.putExtra("attribute_filter", attributeFilter);
                    // Request code 1 is the one onActivityResult checks to read back the new
                    // filters.
                    startActivityForResult(filterIntent, 1);
                    break;

                case R.id.sort:
                    //Sorting
                    Log.e("sorttype", sortType + "+");
                    // Passing the current sort lets the sheet preselect the matching option.
                    showSortBottomSheetDialog(sortType);
                    break;

            }
        }
    }

    /**
     * Builds a one-entry attribute filter from an attribute id and a single value, replacing any
     * earlier filter, then loads page 0. E.g. ("brand", name) gives
     * [{"attributeId":"brand","value":[name]}]. onCreate calls it with the screen name and "brand"
     * for category "1", or an empty id otherwise.
     */
    private void generateAttributeFilter(String attributeId, String attrString) {
        JSONArray jsonArray = new JSONArray();
        // The saved attribute string is emptied because the filter built here replaces, rather
        // than merges with, any earlier choice.
        appPreference.saveAttrs("");
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("attributeId", attributeId);

            JSONArray values = new JSONArray();
            values.put(attrString);
            jsonObject.put("value", values);
            jsonArray.put(jsonObject);

            attributeFilter = jsonArray.toString();
            Log.e("attribute filter", jsonArray.toString());


            // Here categoryId is tested first, so an empty category always goes to the index row
            // even when uniquePage and isAPiCall would select deals.
            if (!categoryId.equalsIgnoreCase("")) {
                if (!uniquePage.equalsIgnoreCase("") && isAPiCall.equalsIgnoreCase("1")) {
                    loadDealsOfDay(priceFilter, attributeFilter, sortType, 0);
                } else {
                    loadAllPhones(priceFilter, attributeFilter, sortType, 0);
                }
            } else {
                loadIndexRow(priceFilter, attributeFilter, sortType, 0);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Merges the given map into the saved one (keys present in both take the new values), saves
     * the result, re-reads it and writes every entry into attributeFilter. It does not load;
     * callers follow it with applyPriceFilter, which does. A null map does nothing.
     */
    private void generateAttributeFilter(HashMap<String, ArrayList<String>> getFilterHashmap) {
        if (getFilterHashmap != null) {
            HashMap<String, ArrayList<String>> saveHashmap = appPreference.getArrayList();
            if (saveHashmap != null) {
                saveHashmap.putAll(getFilterHashmap);
                appPreference.saveArrayList(saveHashmap);
            } else {
                appPreference.saveArrayList(getFilterHashmap);
            }
            HashMap<String, ArrayList<String>> hashMap = appPreference.getArrayList();
            JSONArray jsonArray = new JSONArray();

            for (Map.Entry<String, ArrayList<String>> entry : hashMap.entrySet()) {
                JSONObject jsonobj = new JSONObject();
                try {
                    jsonobj.put("attributeId", entry.getKey());
                    JSONArray arr = new JSONArray();
                    // The "value" array is only put inside this loop, so an entry with an empty
                    // list becomes an object with attributeId alone.
                    for (int j = 0; j < entry.getValue().size(); j++) {
                        arr.put(entry.getValue().get(j));
                        jsonobj.put("value", arr);
                    }
                    jsonArray.put(jsonobj);
                    // Reassigned after each entry, so the final string holds every entry; with an
                    // empty saved map the loop never runs and attributeFilter keeps its earlier
                    // value.
                    attributeFilter = jsonArray.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    private void moveToLoginScreen() {
        Intent i = new Intent(this, LoginAcitivity.class);
        // Together these flags make the login screen the only activity of a fresh task, so back
        // from login does not return here.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        startActivity(i);
    }

    @SuppressLint("NonConstantResourceId")
    private void showSortBottomSheetDialog(String sortStr) {
        BottomSheetDialog materialDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_dialog_for_sort, null);
        materialDialog.setContentView(view);
        materialDialog.setCancelable(true);
        RadioGroup sort = view.findViewById(R.id.radio_group_for_sort);
        AppCompatRadioButton lowToHigh = view.findViewById(R.id.low_to_high);
        AppCompatRadioButton highToLow = view.findViewById(R.id.high_to_low);

        // The current sort is checked before the listener is attached, so this preselection does
        // not itself start a sort.
        if (!TextUtils.isEmpty(sortStr)) {
            if (sortStr.equals("high_to_low")) {
                highToLow.setChecked(true);
            } else if (sortStr.equals("low_to_high")) {
                lowToHigh.setChecked(true);
            }
        }
        // Tapping the option that is already checked fires no change, so it neither reloads nor
        // dismisses.
        sort.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.low_to_high:
                    sortProducts("LOW TO HIGH");
                    materialDialog.dismiss();
                    break;

                case R.id.high_to_low:
                    sortProducts("HIGH TO LOW");
                    materialDialog.dismiss();
                    break;

            }
        });
        materialDialog.show();
    }

    /**
     * Turns a sheet label into the API sort key, saves it so a return from details keeps it,
     * clears the list and reloads from offset 0. Any other label does nothing.
     */
    private void sortProducts(String sortBy) {
        switch (sortBy) {
            case "LOW TO HIGH":
                products.clear();
                sortType = "low_to_high";
                appPreference.saveSortBy("low_to_high");
                if (!uniquePage.equalsIgnoreCase("") && isAPiCall.equalsIgnoreCase("1")) {
                    loadDealsOfDay(priceFilter, attributeFilter, sortType, 0);
                } else if (!categoryId.equalsIgnoreCase("")) {
                    loadAllPhones(priceFilter, attributeFilter, sortType, 0);
                } else if (categoryId.equalsIgnoreCase("")) {
                    loadIndexRow(priceFilter, attributeFilter, sortType, 0);
                }
                break;

            case "HIGH TO LOW":
                products.clear();
                sortType = "high_to_low";
                appPreference.saveSortBy("high_to_low");
                if (!uniquePage.equalsIgnoreCase("") && isAPiCall.equalsIgnoreCase("1")) {
                    loadDealsOfDay(priceFilter, attributeFilter, sortType, 0);
                } else if (!categoryId.equalsIgnoreCase("")) {
                    loadAllPhones(priceFilter, attributeFilter, sortType, 0);
                } else if (categoryId.equalsIgnoreCase("")) {
                    loadIndexRow(priceFilter, attributeFilter, sortType, 0);
                }

                break;

        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context in the stored language so resources and strings load in that
        // language.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    /**
     * Reverses the filter JSON into attribute id to values, taking keys by position: the value of
     * each object's first name is the map key and the array under its second name gives the
     * values. A repeated id keeps the last values; on a parse error the entries read so far are
     * returned.
     */
    public HashMap<String, ArrayList<String>> convertToHashMap(String value) {
        String getKeys = null;
        JSONArray getValues = null;
        HashMap<String, ArrayList<String>> hashMap = new HashMap<>();
        try {
            JSONArray jsonArray = new JSONArray(value);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject explrObject = jsonArray.getJSONObject(i);
                getKeys = explrObject.getString(explrObject.names().get(0).toString());
                getValues = explrObject.getJSONArray(explrObject.names().get(1).toString());
                ArrayList<String> values = new ArrayList<>();
                for (int j = 0; j < getValues.length(); j++) {
                    values.add(getValues.get(j).toString());
                }

                hashMap.put(getKeys, values);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return hashMap;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewAllDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_all_brands);
        setSupportActionBar(viewAllDataBinding.categoryToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        cart_text = viewAllDataBinding.categoryToolbar.findViewById(R.id.cart_text);


        String name = getIntent().getStringExtra("name");
        categoryId = getIntent().getStringExtra("category_id");
        isAPiCall = getIntent().getStringExtra("isAPiCall");
        uniquePage = getIntent().getStringExtra("uniqueName");
        storeDeals = getIntent().getStringExtra("storedeals");
        pageName = getIntent().getStringExtra("page_name");
        brand_selected = getIntent().getStringExtra("brand_selected");
        brandId = getIntent().getStringExtra("brand_id");
        from = getIntent().getStringExtra("from");

        // Only a positive count changes the page size; requestedCount is also handed to the
        // adapter.
        if (getIntent().hasExtra("count")) {
            requestedCount = getIntent().getIntExtra("count", 0);
            if (requestedCount > 0) {
                pageSize = requestedCount;
                Log.e("page", "" + pageSize);
            }
        }

        // Category "1": names containing "Phones" or "New Launches" show "All " + name (app name
        // for banners), others get " phones" appended, e.g. "Tablets" gives "All Tablets phones".
        // Otherwise isAPiCall "0" uses the same banner rule, and any other value shows the app
        // name.
        if (categoryId.equals("1")) {
            if (name.contains("Phones") || name.contains("New Launches")) {

                if (pageName.equalsIgnoreCase("banner")) {
                    Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.app_name));
                } else {
                    Objects.requireNonNull(getSupportActionBar()).setTitle("All " + name);
                }
            } else {
                Objects.requireNonNull(getSupportActionBar()).setTitle("All " + name + " phones");
            }

        } else if (isAPiCall.equalsIgnoreCase("0")) {
            if (pageName.equalsIgnoreCase("banner")) {
                Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.app_name));
            } else {
                Objects.requireNonNull(getSupportActionBar()).setTitle("All " + name);
            }
        }
        else if (!isAPiCall.equalsIgnoreCase("0")) {
            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.app_name));
        }

        appPreference = new AppPreference(this);
        // user_id stays empty for guests, and that empty id is what the product and cart requests
        // receive.
        if (appPreference.isUserLoggedIn() && appPreference.getLoginData() != null) {
            user_id = appPreference.getLoginData().getRegistrationId();
        }

        // Two columns; the scroll listener below casts the layout manager back to this
        // GridLayoutManager.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView = viewAllDataBinding.allBrands;
        recyclerView.setLayoutManager(gridLayoutManager);


        viewAllDataBinding.sortText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_by, 0, 0, 0);
        viewAllDataBinding.filterText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filter_white, 0, 0, 0);
        // The shimmer runs until the first response of any loader stops and hides it.
        viewAllDataBinding.shimmerLayout.setVisibility(View.VISIBLE);
        viewAllDataBinding.shimmerLayout.startShimmer();
        MyClickHandlers handlers = new MyClickHandlers();
        viewAllDataBinding.setHandlers(handlers);

        // Attribute id used with the screen name when onCreate builds the first attribute filter.
        String filter;
        if (categoryId.equals("1"))
            filter = "brand";
        else
            filter = "";

        allPhoneViewModel = new ViewModelProvider(this).get(AllPhoneViewModel.class);
        // The intent's filters are only a starting point; the branches below may replace or clear
        // them.
        attributeFilter = getIntent().getStringExtra("attribute_filter");
        priceFilter = getIntent().getStringExtra("price_filter");

        // From "details" with a saved map, the saved attributes and sort are restored and
        // applyPriceFilter issues the first load with the saved range; otherwise sale and
        // new-launch pages start with no attribute filter.
        if (pageName.equals("sale") || pageName.equals("new-launch")) {
            if (from.equalsIgnoreCase("details") && appPreference.getArrayList() != null) {
                generateAttributeFilter(appPreference.getArrayList());
                sortType = appPreference.getSortBy();
                applyPriceFilter(appPreference.getPriceMin(), appPreference.getPriceMax());
            } else {
                attributeFilter = "";
                loadAllPhones(priceFilter, attributeFilter, sortType, 0);
            }

        } else if (pageName.equals("banner")) {
            if (!uniquePage.equalsIgnoreCase("") && isAPiCall.equalsIgnoreCase("1")) {
                loadDealsOfDay(priceFilter, attributeFilter, sortType, 0);
            } else {
                // Rewritten before loading so both the request and the adapter get
                // "category_list".
                pageName = "category_list";
                loadAllPhones(priceFilter, attributeFilter, sortType, 0);
            }
        } else if (pageName.equalsIgnoreCase("category_list") && name.equalsIgnoreCase("")) {
            loadAllPhones(priceFilter, attributeFilter, sortType, 0);
        } else if (pageName.equalsIgnoreCase("category_list") && name.equalsIgnoreCase("phones")) {
            // The same restore path as above; without saved filters, the name itself becomes the
            // attribute filter.
            if (from.equalsIgnoreCase("details") && appPreference.getArrayList() != null) {
                generateAttributeFilter(appPreference.getArrayList());
                sortType = appPreference.getSortBy();
                applyPriceFilter(appPreference.getPriceMin(), appPreference.getPriceMax());
            } else {
                generateAttributeFilter(filter, name);
            }
        } else {
            if (name.equals("Phones")) {
                if (from.equalsIgnoreCase("details") && appPreference.getArrayList() != null) {
                    generateAttributeFilter(appPreference.getArrayList());
                    sortType = appPreference.getSortBy();
                    applyPriceFilter(appPreference.getPriceMin(), appPreference.getPriceMax());
                } else {
                    loadAllPhones(priceFilter, attributeFilter, sortType, 0);
                }
            } else {

                if (from.equalsIgnoreCase("details") && appPreference.getArrayList() != null) {
                    generateAttributeFilter(appPreference.getArrayList());
                    sortType = appPreference.getSortBy();
                    applyPriceFilter(appPreference.getPriceMin(), appPreference.getPriceMax());

                } else {
                    generateAttributeFilter(filter, name);
                }

            }
        }

        // Java strings are immutable, so the adapter keeps the filter and sort values as they are
        // here; later reassignment of these fields does not change what it received.
        productsAdapter = new AllPhonesAdapter(getApplicationContext(), user_id, products, this, name, categoryId, isAPiCall, uniquePage, pageName, "ViewAll",
                storeDeals, brandId, brand_selected, attributeFilter, priceFilter, sortType,requestedCount);
        recyclerView.setAdapter(productsAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                GridLayoutManager linearLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                // The bottom is reached when the last fully visible position is the last index,
                // e.g. position 7 with 8 products.
                if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == products.size() - 1) {
                    //bottom of list!
                    if (!isLoading) {
                        loadMore();
                        // Set after loadMore returns, which is safe because loadMore only posts
                        // the request, so no response can clear the flag first.
                        isLoading = true;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager linearLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            }
        });

        // Guests are sent to login instead of the cart.
        View.OnClickListener handler = view -> {
            if (appPreference.isUserLoggedIn()) {
                startActivity(new Intent(this, CartListActivity.class));
            } else
                moveToLoginScreen();
        };

        findViewById(R.id.cart_view).setOnClickListener(handler);
        // The cart count is read once here; its observer updates the badge when the response
        // arrives.
        getcartValue();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Appends the response, so the same method serves the first page and later pages; callers
     * clear the list first for a fresh query. An empty response shows the empty view only when no
     * products are already shown.
     */
    void loadAllPhones(String priceFilter, String attributeFilter, String sort, int offset) {
        allPhoneViewModel.getAllPhones(user_id, categoryId, priceFilter, attributeFilter, sort,
                pageName, offset, pageSize,
                brand_selected, brandId).observe(this, list -> {
            if (list != null && list.size() > 0) {
                products.addAll(list);
                viewAllDataBinding.noProducts.setVisibility(View.GONE);
            } else {
                if (products.size() > 0)
                    viewAllDataBinding.noProducts.setVisibility(View.GONE);
                else
                    viewAllDataBinding.noProducts.setVisibility(View.VISIBLE);
            }
            viewAllDataBinding.shimmerLayout.stopShimmer();
            viewAllDataBinding.shimmerLayout.setVisibility(View.GONE);
            productsAdapter.notifyDataSetChanged();
            isLoading = false;
        });
    }

    /**
     * Same result handling as loadAllPhones, but asks for the deals of uniquePage.
     */
    void loadDealsOfDay(String priceFilter, String attributeFilter, String sort, int offSet) {
        Log.e("price__filter", priceFilter + "-");
        allPhoneViewModel.getDealsOfDay(user_id, categoryId, uniquePage, priceFilter, attributeFilter,
                sort, pageName, offSet, pageSize, false).observe(this, list -> {
            if (list != null && list.size() > 0) {
                products.addAll(list);
                viewAllDataBinding.noProducts.setVisibility(View.GONE);
            } else {
                if (products.size() > 0)
                    viewAllDataBinding.noProducts.setVisibility(View.GONE);
                else
                    viewAllDataBinding.noProducts.setVisibility(View.VISIBLE);
            }
            viewAllDataBinding.shimmerLayout.stopShimmer();
            viewAllDataBinding.shimmerLayout.setVisibility(View.GONE);
            productsAdapter.notifyDataSetChanged();
            isLoading = false;
        });
    }

    /**
     * Same result handling; the category argument is empty and pageName is passed in two argument
     * positions.
     */
    void loadIndexRow(String priceFilter, String attributeFilter, String sort, int offSet) {
        Log.e("price__filter", priceFilter + "-");
        allPhoneViewModel.getIndexRow(user_id, "", pageName, priceFilter, attributeFilter,
                sort, pageName, offSet, pageSize, false).observe(this, list -> {
            if (list != null && list.size() > 0) {
                products.addAll(list);
                viewAllDataBinding.noProducts.setVisibility(View.GONE);
            } else {
                if (products.size() > 0)
                    viewAllDataBinding.noProducts.setVisibility(View.GONE);
                else
                    viewAllDataBinding.noProducts.setVisibility(View.VISIBLE);
            }
            viewAllDataBinding.shimmerLayout.stopShimmer();
            viewAllDataBinding.shimmerLayout.setVisibility(View.GONE);
            productsAdapter.notifyDataSetChanged();
            isLoading = false;
        });
    }

    /**
     * Sets the price filter only when max is non-empty, e.g. min "1000", max "5000" gives
     * {"min":"1000","max":"5000"}; min may be empty. An empty max clears it. Then loads page 0
     * with the usual routing, without clearing the list itself.
     */
    void applyPriceFilter(String min, String max) {
        if (!TextUtils.isEmpty(max)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("min", min);
                jsonObject.put("max", max);
                priceFilter = jsonObject.toString();
                Log.e("pricefilter", priceFilter + "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            priceFilter = "";
        }
        Log.e("____AF", attributeFilter + "-");
        if (!uniquePage.equalsIgnoreCase("") && isAPiCall.equalsIgnoreCase("1")) {
            loadDealsOfDay(priceFilter, attributeFilter, sortType, 0);
        } else if (!categoryId.equalsIgnoreCase("")) {
            loadAllPhones(priceFilter, attributeFilter, sortType, 0);
        } else if (categoryId.equalsIgnoreCase("")) {
            loadIndexRow(priceFilter, attributeFilter, sortType, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                products.clear();
                attributeFilter = data.getStringExtra("attribute_filter");

                if (!appPreference.getPriceMax().equalsIgnoreCase("") && appPreference.getPriceMax() != null) {
                    applyPriceFilter(appPreference.getPriceMin(), appPreference.getPriceMax());
                } else {
                    applyPriceFilter(data.getStringExtra("minimum"), data.getStringExtra("maximum"));
                }

                Log.e("____A", attributeFilter + "-");
            }
        }


    }

    @Override
    public void onBackPressed() {
        appPreference.clearAttributeFilter();
        appPreference.clearPriceFilter();
        appPreference.saveAttrs("");
        appPreference.savePriceMax("");
        appPreference.saveSortBy("");
        appPreference.savePriceMin("");
        appPreference.saveArrayList(null);
        if(storeDeals.equalsIgnoreCase("storedeals"))
            startActivity(new Intent(this, StoreDealsActivity.class));
        else
            startActivity(new Intent(this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    //for getting cart count
    public void getcartValue() {
        // The count text is set only when the response status is true; otherwise the badge keeps
        // its current text.
        CartCountViewModel cartCountViewModel = new ViewModelProvider(this).get(CartCountViewModel.class);
        cartCountViewModel.getCartCount(user_id).observe(this, response -> {
            if (response.isStatus()) {
                cart_text.setText(response.getCartCount());
            }
        });

    }
}
