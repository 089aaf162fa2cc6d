/*
 * Runs the product search screen. Typing into the SearchView fetches matching products into a
 * drop-down list, and submitting text opens the full result screen. Tapping a result saves it to
 * the recent-search table in AppDatabase and opens the details screen. onCreate also fills the
 * recent-search row from that table and requests the wishlist, saved-for-later items and cart
 * count for the logged-in user, each as LiveData observed with this activity as owner. The
 * activity passes itself as the click callback to its adapters, which is why it implements four
 * listener interfaces.
 */
package com.elsaria.sangeethacare.m_commerce.productSearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ActivitySearchProductBinding;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.m_commerce.cart.CartListActivity;
import com.elsaria.sangeethacare.m_commerce.cartCount.CartCountViewModel;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.m_commerce.model.CartCountResponse;
import com.elsaria.sangeethacare.m_commerce.model.productSearch.DataItem;
import com.elsaria.sangeethacare.m_commerce.model.productSearch.ProductSearchResponse;
import com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem.SaveForLaterItems;
import com.elsaria.sangeethacare.m_commerce.model.wishListItems.WishListItems;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsActivity;
import com.elsaria.sangeethacare.m_commerce.saveForLaterItem.EventInterface;
import com.elsaria.sangeethacare.m_commerce.saveForLaterItem.SaveForLaterAdapter;
import com.elsaria.sangeethacare.m_commerce.saveForLaterItem.SaveForLaterViewModel;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.ViewSearchPhonesActivity;
import com.elsaria.sangeethacare.m_commerce.wishListItems.DeleteWishList;
import com.elsaria.sangeethacare.m_commerce.wishListItems.WishListAdapter;
import com.elsaria.sangeethacare.m_commerce.wishListItems.WishListItemViewModel;
import com.elsaria.sangeethacare.m_commerce.wishListItems.onItemClickWishlist;
import com.elsaria.sangeethacare.sangeetha_care.db.AppDatabase;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.List;
import java.util.Objects;

public class ProductSearchActivity extends AppCompatActivity implements ProductListClick, EventInterface, DeleteWishList, onItemClickWishlist {
    ActivitySearchProductBinding searchProductBinding;
    private ProductSearchViewModel productSearchViewModel;
    RecyclerView recyclerView;
    /**
     * Set to this in onCreate before any adapter is built; the adapters receive it as their click
     * target.
     */
    ProductListClick productListClick;
    AppCompatTextView cart_text;
    private WishListItemViewModel wishListViewModel;
    private RecyclerView wishListRecycleView;
    /**
     * Stays null when no user is logged in; the wishlist, saved-items and cart-count requests
     * receive it as it is.
     */
    private String userId;
    private SaveForLaterViewModel saveForLaterViewModel;
    private RecyclerView savedItemRecyclerView;
    private AppDatabase appDatabase;
    private RecyclerView recentSearchRv;
    onItemClickWishlist wishlistClickListener;


    /**
     * Rebuilds the saved-items adapter on each emission. The card is shown only when the status is
     * true and the data list is non-empty, and is hidden otherwise.
     */
    private void getItems(EventInterface eventInterface) {

        saveForLaterViewModel.getList(userId).observe(this, new Observer<SaveForLaterItems>() {
            @Override
            public void onChanged(SaveForLaterItems saveForLaterItems) {
                    if (saveForLaterItems.isStatus())
                    {
                        searchProductBinding.setSavedItems(saveForLaterItems);
                        if (saveForLaterItems.getData()!=null && saveForLaterItems.getData().size()>0)
                        {
                            searchProductBinding.savedItem.setVisibility(View.VISIBLE);
                            SaveForLaterAdapter adapter = new SaveForLaterAdapter(saveForLaterItems.getData(),
                                    eventInterface,"search",wishlistClickListener);
                            savedItemRecyclerView.setAdapter(adapter);
                        }
                        else {
                            searchProductBinding.savedItem.setVisibility(View.GONE);
                        }
                    }
                    else {
                        searchProductBinding.savedItem.setVisibility(View.GONE);
                    }

            }
        });
    }

    /**
     * Opens the full result screen for the submitted text; only the search extra varies, and the
     * other extras are fixed values.
     */
    private void getListofPros(String search) {
        startActivity(new Intent(ProductSearchActivity.this, ViewSearchPhonesActivity.class)
                .putExtra("category_id","0")
                .putExtra("search",search)
                .putExtra("name","")
                .putExtra("storedeals","")
                .putExtra("isAPiCall","0")
        .putExtra("uniqueName","")
        .putExtra("brand_selected","0")
        .putExtra("brand_id","0"));
    }

    /**
     * Each call starts a new request through the ViewModel and adds an observer for it. A response
     * with a true status replaces the drop-down adapter, and a false one leaves the current list
     * as it is.
     */
    private void getProducts(String searchData)
    {
        productSearchViewModel.getProducts(searchData).observe(this, new Observer<ProductSearchResponse>() {
            @Override
            public void onChanged(ProductSearchResponse productSearchResponse) {
                if (productSearchResponse.isStatus())
                {
                    ProductsForSearchAdapter adapter = new ProductsForSearchAdapter
                            (productSearchResponse.getData(),productListClick,"search");
                    recyclerView.setAdapter(adapter);
                }
            }
        });
    }

    /**
     * The wishlist card is hidden when the response is null, its status is false or it has no
     * items; otherwise the data is bound and a new adapter is set.
     */
    private void getWishListItems(DeleteWishList deleteWishList) {
        wishListViewModel.getWishListItems(userId)
                .observe(this, new Observer<WishListItems>() {
                    @Override
                    public void onChanged(WishListItems wishListItems) {
                        if (wishListItems != null && wishListItems.isStatus())
                        {
                            searchProductBinding.setWishList(wishListItems);
                            if (wishListItems.getData()!=null && wishListItems.getData().size()>0)
                            {

                                WishListAdapter adapter =
                                        new WishListAdapter(wishListItems.getData(),
                                                deleteWishList,"search",wishlistClickListener);
                                wishListRecycleView.setAdapter(adapter);
                            }
                            else {
                                searchProductBinding.wishListCv.setVisibility(View.GONE);
                            }
                        }
                        else {
                            searchProductBinding.wishListCv.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void moveToLoginScreen() {
        Intent intent=new Intent(this, LoginAcitivity.class);
        // These flags clear the task, so Back on the login screen does not return to this
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {

        // Wraps the base context with the language from LanguageUtil before it is attached, so
        // resources this activity loads come from the wrapped context.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    /**
     * Called when the query becomes empty: hides the keyboard and drops focus from the SearchView,
     * while setIconified(false) keeps the field expanded.
     */
    public void clearSearch() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(
                searchProductBinding.searchView.getWindowToken(), 0);
        searchProductBinding.searchView.setFocusableInTouchMode(false);
        searchProductBinding.searchView.setActivated(false);
        searchProductBinding.searchView.setIconified(false);
        searchProductBinding.searchView.clearFocus();
    }

    @Override
    public void addToCart(String cartId) {


    }

    @Override
    public void removeItem(String cartId) {

    }

    @Override
    public void getId(DataItem id) {
        // Records the tapped result before leaving, so it appears in the recent-search row the
        // next time onCreate reads the table.
        appDatabase.recentSearchDao().insertAll(id);
        searchProductBinding.recyclerView.setVisibility(View.GONE);
        // Clearing the text without submitting also reaches onQueryTextChange with an empty
        // string, which hides the list and the keyboard.
        searchProductBinding.searchView.setQuery("",false);
        startActivity(new Intent(this,ProductDetailsActivity.class)
        .putExtra("product_code",id.getProductCode())
        .putExtra("name","")
        .putExtra("category_id","")
        .putExtra("storedeals","")
        .putExtra("search","")
        .putExtra("orderId","")
        .putExtra("orderStatus","")
        .putExtra("page_name","")
        .putExtra("isAPiCall","0")
        .putExtra("uniqueName","")
        .putExtra("viewAll","single"));
    }

    /**
     * Opens the same details screen with the same extras as getId, but does not record a recent
     * search.
     */
    @Override
    public void getProductDetails(String productCode)
    {
        startActivity(new Intent(this,ProductDetailsActivity.class)
                .putExtra("product_code",productCode)
                .putExtra("name","")
                .putExtra("category_id","")
                .putExtra("storedeals","")
                .putExtra("search","")
                .putExtra("orderId","")
                .putExtra("orderStatus","")
                .putExtra("page_name","")
                .putExtra("isAPiCall","0")
                .putExtra("uniqueName","")
                .putExtra("viewAll","single"));
    }

    @Override
    public void getData(com.elsaria.sangeethacare.m_commerce.model.wishListItems.DataItem dataItem) {

    }

    @Override
    public void onDelete(String id) {

    }

    @Override
    public void onAddToCart(String id) {

    }

    @Override
    public void getSavedData(com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem.DataItem dataSavedItem) {

    }

    /**
     * The count text changes only for responses whose status is true; otherwise it keeps what it
     * already shows.
     */
    public void getcartValue() {
        CartCountViewModel cartCountViewModel=new ViewModelProvider(ProductSearchActivity.this).get(CartCountViewModel.class);
        cartCountViewModel.getCartCount(userId).observe(this, response -> {
            if (response.isStatus())
            {
                cart_text.setText(response.getCartCount());
            }
        });

    }

    /**
     * Same launch as getProductDetails, with the same extras and no recent-search record.
     */
    @Override
    public void moveToProductDetails(String productCode) {
        startActivity(new Intent(this,ProductDetailsActivity.class).putExtra("product_code",productCode)
        .putExtra("name","")
        .putExtra("category_id","")
        .putExtra("storedeals","")
        .putExtra("orderId","")
                .putExtra("orderStatus","")
        .putExtra("search","")
        .putExtra("page_name","")
                .putExtra("isAPiCall","0")
                .putExtra("uniqueName","")
        .putExtra("viewAll","single"));
    }

    @Override
    public void onBackPressed() {
        // Default Back handling runs first. After it, a visible recent-search row is hidden;
        // otherwise HomeActivity is started.
        super.onBackPressed();
        if (recentSearchRv.isShown()){
            recentSearchRv.setVisibility(View.GONE);
        }
        else {
            startActivity(new Intent(this,HomeActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before any view below is looked up through it.
        searchProductBinding= DataBindingUtil.setContentView(this,R.layout.activity_search_product);
        setSupportActionBar(searchProductBinding.searchToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        recyclerView=searchProductBinding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        productListClick=this;
        cart_text=searchProductBinding.searchToolbar.findViewById(R.id.search_cart_text);
        LinearLayoutManager manager=new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL,false);
        recentSearchRv=searchProductBinding.recentSearchRv;
        recentSearchRv.setLayoutManager(manager);
        wishlistClickListener=this;

        AppDatabase appDatabase = AppDatabase.getAppDatabase(this);
        this.appDatabase=appDatabase;
        // Read synchronously on this thread before the rest of the screen is set up; an empty
        // table hides the recent-search card.
        List<DataItem> recentSearchItems = appDatabase.recentSearchDao().getAll();
        Log.e("recentSearchItems****",recentSearchItems.toString()+"++");
        if (recentSearchItems.size()>0){
            searchProductBinding.recentSearchCv.setVisibility(View.VISIBLE);
            ProductsForSearchAdapter recentSearchAdapter =
                    new ProductsForSearchAdapter(recentSearchItems,productListClick,"recent_search");
            recentSearchRv.setAdapter(recentSearchAdapter);
        }
        else {
            searchProductBinding.recentSearchCv.setVisibility(View.GONE);
        }

        // userId must be set before the wishlist, saved-items and cart-count requests below, which
        // all pass it.
        AppPreference appPreference=new AppPreference(this);
        if (appPreference.isUserLoggedIn() && appPreference.getLoginData()!=null)
        {
            userId=appPreference.getLoginData().getRegistrationId();
        }





        productSearchViewModel=new ViewModelProvider(this).get(ProductSearchViewModel.class);

        searchProductBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submit does nothing, and returning false leaves SearchView's own submit
                // handling in place.
                if(query.length()>0)
                {
                    getListofPros(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Every non-empty change starts a new request, so typing "abc" sends three: "a",
                // "ab" and "abc".
                if (newText.length()>0)
                {
                    getProducts(newText);
                    searchProductBinding.recyclerView.setVisibility(View.VISIBLE);
                }
                else {
                    // Emptying the field hides the drop-down and the keyboard.
                    searchProductBinding.recyclerView.setVisibility(View.GONE);
                    clearSearch();
                }
                return false;
            }
        });

        LinearLayoutManager wishlistLayout=new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        wishListRecycleView=searchProductBinding.wishlistRv;
        wishListRecycleView.setLayoutManager(wishlistLayout);
        wishListViewModel=new ViewModelProvider(this).get(WishListItemViewModel.class);
        getWishListItems(this);

        LinearLayoutManager saveLayout=new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        savedItemRecyclerView=searchProductBinding.savedItemsRv;
        savedItemRecyclerView.setLayoutManager(saveLayout);
        saveForLaterViewModel=new ViewModelProvider(this).get(SaveForLaterViewModel.class);
        getItems(this);

        // Only isUserLoggedIn decides between the cart and the login screen here, while userId
        // above also needs non-null login data.
        View.OnClickListener listener=view -> {
            if (appPreference.isUserLoggedIn())
            {
                startActivity(new Intent(this,CartListActivity.class));
            }
            else {
                moveToLoginScreen();
            }
        };
        findViewById(R.id.searchCart_view).setOnClickListener(listener);

        // Runs last, after userId has been set.
        getcartValue();
    }

    /**
     * Sends the hardware Back key through onBackPressed and consumes it, so the default handling
     * does not run onBackPressed again. Other keys go on to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode==KeyEvent.KEYCODE_BACK)
        {
            onBackPressed();
            // Runs after onBackPressed, so the SearchView loses focus even when Back only hid the
            // recent-search row.
            searchProductBinding.searchView.clearFocus();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow takes the same path as the Back key.
        if (item.getItemId() == android.R.id.home)
        {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
