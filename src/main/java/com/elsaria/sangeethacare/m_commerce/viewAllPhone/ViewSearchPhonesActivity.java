/*
 * Shows a paged, two-column grid of product search results and lets the user sort, filter and open
 * the cart. onCreate reads the search context from the launching intent and loads page 0. After
 * that, every reload goes through loadProducts, which appends results to the products list the
 * adapter shares. The sort sheet, the filter screen result and scroll-to-bottom paging change the
 * priceFilter, attributeFilter and sortType fields before calling it. A fresh result set only
 * replaces the old one when the caller clears products first, as sortProducts and onActivityResult
 * do.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ActivitySearchPhonesBinding;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.m_commerce.cart.CartListActivity;
import com.elsaria.sangeethacare.m_commerce.cartCount.CartCountViewModel;
import com.elsaria.sangeethacare.m_commerce.model.CartCountResponse;
import com.elsaria.sangeethacare.m_commerce.model.allPhones.MainProductItem;
import com.elsaria.sangeethacare.m_commerce.productSearch.ProductSearchActivity;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.productFilter.ProductSearchFilterActivity;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewSearchPhonesActivity extends AppCompatActivity {
    /**
     * Stops the scroll listener from starting a second page request while one is pending;
     * loadProducts' observer sets it back to false.
     */
    boolean isLoadingMore = false;
    /**
     * The same list instance is handed to SearchPhonesAdapter, so adding, removing or clearing
     * items here changes what the grid shows after the matching notify call.
     */
    List<MainProductItem> products = new ArrayList<>();
    /**
     * Either an empty string or a JSON object with min and max, built by applyPriceFilter.
     */
    private String priceFilter = "";
    private String sortType = "";
    private String user_id = "";
    private String search_Q = "";
    private String brand_selected = "";
    private String brandId = "";
    private String isAPiCall = "";
    private String uniquePage = "";
    private AppCompatTextView cart_text;
    private ActivitySearchPhonesBinding viewAllDataBinding;
    private AllPhoneViewModel allPhoneViewModel;
    /**
     * A JSON array string of attribute filters, or empty. It is set to empty in onCreate and later
     * replaced by generateAttributeFilter or the filter screen result.
     */
    private String attributeFilter;
    private String categoryId;
    private SearchPhonesAdapter productsAdapter;
    AppPreference appPreference;
    RecyclerView recyclerView;

    /**
     * Builds a single-entry attribute filter and reloads from page 0 with no price filter. For
     * example, ("5", "Red") produces [{"attributeId":"5","value":["Red"]}].
     */
    private void generateAttributeFilter(String attributeId, String value) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("attributeId", attributeId);
            JSONArray attValue = new JSONArray();
            attValue.put(value);
            jsonObject.put("value", attValue);

            jsonArray.put(jsonObject);
            attributeFilter = jsonArray.toString();
            loadProducts("", attributeFilter, sortType, 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a null placeholder so the adapter gets an extra row at the end, then waits two
     * seconds before fetching the next page.
     */
    private void loadMore() {

        products.add(null);
        productsAdapter.notifyItemInserted(products.size() - 1);

        //Load more data for reyclerview
        new Handler().postDelayed(() -> {
            // The placeholder is looked up again because the list may have been cleared by a sort
            // or filter during the delay; in that case nothing is loaded.
            int placeholder = products.indexOf(null);
            if (placeholder < 0) {
                return;
            }
            products.remove(placeholder);
            // The size after removing the placeholder is passed as the page number. With 8 loaded
            // items, the null sits at index 8, is removed, and loadProducts is called with 8.
            int scrollPosition = products.size();
            productsAdapter.notifyItemRemoved(placeholder);
            loadProducts(priceFilter, attributeFilter, sortType, scrollPosition);

        }, 2000);
    }

    private void moveToLoginScreen() {
        Intent intent = new Intent(ViewSearchPhonesActivity.this, LoginAcitivity.class);
        // Clearing the task makes the login screen the only activity, so back does not return
        // here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the language chosen in LanguageUtil, so resources for this
        // screen resolve in that language.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    /**
     * Every array entry is read, but only the last entry's values survive the loop. That entry's
     * first-named key supplies the map key and its second-named key supplies the array, and only
     * element 0 of that array goes into the list. An empty filter string fails to parse as
     * JSONArray, the JSONException is caught, and an empty map is returned.
     */
    public HashMap<String, ArrayList<String>> convertToHashMap(String jsonString) {
        HashMap<String, ArrayList<String>> attrsMap = new HashMap<>();
        try {
            JSONArray jsonArray = new JSONArray(jsonString);
            String name = null;
            JSONArray value = null;

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                name = jsonObject.getString(jsonObject.names().get(0).toString());
                value = jsonObject.getJSONArray(jsonObject.names().get(1).toString());
            }
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(value.get(0).toString());
            attrsMap.put(name, arrayList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return attrsMap;
    }

    private void showSortBottomSheetDialog(String sortType) {
        final BottomSheetDialog dialog = new BottomSheetDialog(ViewSearchPhonesActivity.this);
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_dialog_for_sort, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        RadioGroup rdg_options = view.findViewById(R.id.radio_group_for_sort);
        RadioButton low_to_high = (AppCompatRadioButton) view.findViewById(R.id.low_to_high);
        RadioButton high_to_low = (AppCompatRadioButton) view.findViewById(R.id.high_to_low);
        // Pre-checks the radio button for the sort already in effect. This is done before the
        // listener is attached, so restoring the selection does not trigger a reload.
        if (!TextUtils.isEmpty(sortType)) {
            if (sortType.equals("high_to_low")) {
                high_to_low.setChecked(true);
            } else if (sortType.equals("low_to_high")) {
                low_to_high.setChecked(true);
            }
        }
        // Maps the radio id to a display label, which sortProducts translates back to the API sort
        // key.
        rdg_options.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.high_to_low:
                    sortProducts("HIGH TO LOW");
                    dialog.dismiss();
                    break;
                case R.id.low_to_high:
                    sortProducts("LOW TO HIGH");
                    dialog.dismiss();
            }

        });
        dialog.show();


    }

    /**
     * Clears the shared list before reloading page 0, so the sorted results replace the old items
     * instead of being appended. The current price and attribute filters are kept.
     */
    private void sortProducts(String sortType) {
        switch (sortType) {
            case "LOW TO HIGH":
                products.clear();
                this.sortType = "low_to_high";
                loadProducts(priceFilter, attributeFilter, "low_to_high", 0);
                break;
            case "HIGH TO LOW":
                products.clear();
                this.sortType = "high_to_low";
                loadProducts(priceFilter, attributeFilter, "high_to_low", 0);
                break;
        }

    }

    /**
     * Uses user_id, which stays empty when nobody is logged in. The badge text is only updated
     * when the response reports success.
     */
    public void getcartValue() {

        CartCountViewModel cartCountViewModel = new ViewModelProvider(ViewSearchPhonesActivity.this).get(CartCountViewModel.class);

        cartCountViewModel.getCartCount(user_id).observe(this, cartCountResponse -> {

            if (cartCountResponse.isStatus()) {
                String carCount = cartCountResponse.getCartCount();
                cart_text.setText(carCount);
            }

        });
    }

    /**
     * Attached to the layout through setHandlers in onCreate. Both the sort and filter controls
     * route here by view id.
     */
    public class MySearchClickHandlers {

        @SuppressLint("NonConstantResourceId")
        public void onClicked(View view) {
            switch (view.getId()) {
                case R.id.sort:

                    showSortBottomSheetDialog(sortType);
                    break;
                case R.id.filter:

                    // Stores the current attribute filter only when the saved value exists and is
                    // an empty string.
                    if (appPreference.getAttrs() != null && appPreference.getAttrs().equalsIgnoreCase("")) {
                        appPreference.saveAttrs(attributeFilter);
                    }

                    HashMap<String, ArrayList<String>> meHash = convertToHashMap(attributeFilter);
                    Log.e("MeHash", meHash.toString());

                    Intent intent = new Intent(ViewSearchPhonesActivity.this, ProductSearchFilterActivity.class);
                    intent.putExtra("categoryId", categoryId);
                    intent.putExtra("search", search_Q);
                    intent.putExtra("price_filter", priceFilter);
                    intent.putExtra("brand_selected", brand_selected);
                    intent.putExtra("brand_id", brandId);
                    intent.putExtra("unique_page", uniquePage);
                    intent.putExtra("isAPiCall", isAPiCall);
                    // HashMap is Serializable, so the parsed filter can travel as an intent extra
                    // next to the raw JSON string.
                    intent.putExtra("meHash", meHash);

                    intent.putExtra("attribute_filter", attributeFilter);
                    // Request code 1 is the one onActivityResult checks to pick up the chosen
                    // filters.
                    startActivityForResult(intent, 1);
                    break;
            }
        }
    }

    /**
     * Each call registers a new observer on the LiveData returned for this query, asking for 8
     * items at pageNo. Results are always appended. The "no products" view only shows when both
     * this response and the existing list are empty.
     */
    void loadProducts(String price_filter, String attribute_filter, String sort_type, int pageNo) {
        allPhoneViewModel.getGeneralSearch(user_id, price_filter, attribute_filter, sort_type, search_Q, pageNo, 8, false)
                .observe(ViewSearchPhonesActivity.this, mainProductItems -> {
                    if (mainProductItems != null && mainProductItems.size() > 0) {
                        products.addAll(mainProductItems);
                        viewAllDataBinding.noProducts.setVisibility(View.GONE);
                    } else {
                        if (products.size() > 0) {
                            viewAllDataBinding.noProducts.setVisibility(View.GONE);
                        } else {
                            viewAllDataBinding.noProducts.setVisibility(View.VISIBLE);
                        }
                    }
                    // The whole grid is refreshed and the paging flag is released, even when the
                    // response was empty or null.
                    productsAdapter.notifyDataSetChanged();
                    isLoadingMore = false;
                });
    }


    /**
     * A price filter is only built when maximum is non-empty; otherwise it is cleared even if a
     * minimum was given. For example, ("1000", "5000") gives {"min":"1000","max":"5000"}, while
     * ("1000", "") gives "".
     */
    void applyPriceFilter(String minimum, String maximum) {
        if (!TextUtils.isEmpty(maximum)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("min", minimum);
                jsonObject.put("max", maximum);
                priceFilter = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            priceFilter = "";
        }
        loadProducts(priceFilter, attributeFilter, sortType, 0);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // Clears the list first so the filtered reload from page 0 replaces the current
                // results. The attribute filter is set before applyPriceFilter, because that
                // method issues the load.
                products.clear();
                attributeFilter = data.getStringExtra("attribute_filter");
                applyPriceFilter(data.getStringExtra("minimum"), data.getStringExtra("maximum"));
            }
        }
    }

    @Override
    public void onBackPressed() {

        // Back always opens the search screen and finishes this one, instead of returning to
        // whatever was underneath.
        startActivity(new Intent(ViewSearchPhonesActivity.this, ProductSearchActivity.class));
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        viewAllDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_phones);
        setSupportActionBar(viewAllDataBinding.categoryToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        cart_text = viewAllDataBinding.categoryToolbar.findViewById(R.id.cart_text);

        appPreference = new AppPreference(ViewSearchPhonesActivity.this);

        String categoryName = getIntent().getStringExtra("name");
        categoryId = getIntent().getStringExtra("category_id");
        search_Q = getIntent().getStringExtra("search");
        brand_selected = getIntent().getStringExtra("brand_selected");
        brandId = getIntent().getStringExtra("brand_id");
        uniquePage = getIntent().getStringExtra("uniqueName");
        isAPiCall = getIntent().getStringExtra("isAPiCall");
        // A category id of "1" gets a category-based title, with " Phones" appended unless the
        // name already contains it. Any other id shows a generic title. Both categoryId and
        // categoryName come straight from intent extras.
        if (categoryId.equals("1")) {
            if (categoryName.contains("Phones")) {
                Objects.requireNonNull(getSupportActionBar()).setTitle("All " + categoryName);
            } else {
                Objects.requireNonNull(getSupportActionBar()).setTitle("All " + categoryName + " Phones");
            }

        } else {
            Objects.requireNonNull(getSupportActionBar()).setTitle("Search Results");

        }

        // This local instance is the one the cart click lambda below captures.
        AppPreference appPreference = new AppPreference(this);

        if (appPreference.isUserLoggedIn()) {
            if (appPreference.getLoginData() != null) {
                user_id = appPreference.getLoginData().getRegistrationId();
            }

        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView = viewAllDataBinding.allSearchBrands;


        recyclerView.setLayoutManager(gridLayoutManager);

        viewAllDataBinding.sortText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_by, 0, 0, 0);
        viewAllDataBinding.filterText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filter_white, 0, 0, 0);
        MySearchClickHandlers mySearchClickHandlers = new MySearchClickHandlers();

        viewAllDataBinding.setHandlers(mySearchClickHandlers);

        categoryId.equals("1");

        allPhoneViewModel = new ViewModelProvider(this).get(AllPhoneViewModel.class);
        attributeFilter = "";
        // The load starts before the adapter is created. LiveData only delivers to an observer
        // whose owner is at least started, so by the time results arrive, productsAdapter has been
        // assigned.
        loadProducts(priceFilter, "", sortType, 0);
        productsAdapter = new SearchPhonesAdapter(getApplicationContext(), user_id, products, ViewSearchPhonesActivity.this, categoryName, categoryId, search_Q);
        recyclerView.setAdapter(productsAdapter);


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();

                // Fires when the last item is fully visible and the scroll state changes. Without
                // the isLoadingMore check, each further scroll event at the bottom would queue
                // another placeholder and request.
                if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == products.size() - 1) {
                    // bottom of list!
                    if (!isLoadingMore) {
                        loadMore();
                        isLoadingMore = true;
                    }
                }
            }
        });

        View.OnClickListener cartClickListener = view -> {

            // Opens the cart only for a logged-in user; otherwise the task is replaced by the
            // login screen.
            if (appPreference.isUserLoggedIn()) {
                startActivity(new Intent(this, CartListActivity.class));
            } else {
                moveToLoginScreen();
            }
        };

        findViewById(R.id.cart_view).setOnClickListener(cartClickListener);

        getcartValue();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow follows the same path as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
