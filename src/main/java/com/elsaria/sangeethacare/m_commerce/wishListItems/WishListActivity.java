/*
 * Shows the logged-in user's wishlist as a list, lets the user check one row and move it to the
 * cart, and removes items after a confirmation. The activity is its own DeleteWishList and
 * onItemClickWishlist, so the adapter calls back into it. Checking a row stores selectedWishListId
 * through getData, and the add-to-cart button sends that id. A confirmed delete calls the server
 * and then reloads the whole list. The cart badge in the toolbar is loaded at start and requested
 * again after a successful move to the cart.
 */
package com.elsaria.sangeethacare.m_commerce.wishListItems;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ActivityMyWishListBinding;
import com.elsaria.sangeethacare.m_commerce.cart.CartListActivity;
import com.elsaria.sangeethacare.m_commerce.cartCount.CartCountViewModel;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.m_commerce.model.wishListItems.DataItem;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsActivity;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.Locale;
import java.util.Objects;

public class WishListActivity extends AppCompatActivity implements DeleteWishList, onItemClickWishlist
{
    private ActivityMyWishListBinding wishListBinding;
    private RecyclerView recyclerView;
    private WishListItemViewModel wishListViewModel;
    /**
     * Stays empty when no login data is stored, and every request is then sent with an empty
     * user_id.
     */
    private String userId = "";
    /**
     * This field and wishListClickListener both point at this activity. They are set in onCreate
     * before the first load and handed to each new adapter.
     */
    private DeleteWishList deleteWishList;
    onItemClickWishlist wishListClickListener;
    /**
     * Wishlist id of the checked row, written by getData when the adapter binds that row.
     */
    String selectedWishListId;
    @Override
    protected void attachBaseContext(Context newBase)
    {
        // Wraps the base context with the language LanguageUtil returns before any resources are
        // read, so this screen's strings follow that language.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        wishListBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_wish_list);

        setSupportActionBar(wishListBinding.toolbarCart.toolbarWithCart);

        // requireNonNull throws at once if no action bar was set, rather than failing later on a
        // null.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        AppPreference appPreference = new AppPreference(this);
        if (appPreference.getLoginData() != null)
        {
            userId = appPreference.getLoginData().getRegistrationId();
        }
        wishListClickListener = WishListActivity.this;
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView = wishListBinding.wishListRecyclerView;
        recyclerView.setLayoutManager(layoutManager);

        wishListViewModel = new ViewModelProvider(this).get(WishListItemViewModel.class);
        // Both callback fields must be assigned before getWishListItems, because the observer
        // builds the adapter from them when the first result arrives.
        deleteWishList = WishListActivity.this;
        getWishListItems(this);
        getCartValue();
        // The cart icon in the toolbar opens the cart screen directly.
        findViewById(R.id.cart_view).setOnClickListener(view -> {
            startActivity(new Intent(WishListActivity.this, CartListActivity.class));
        });

        // selectedWishListId is null until a row is checked, and is cleared again after a delete.
        wishListBinding.addCartWishList.setOnClickListener(view -> {
            if (selectedWishListId == null)
            {
                Toast.makeText(WishListActivity.this, "Please select an item", Toast.LENGTH_SHORT).show();
                return;
            }
            // Goes through the DeleteWishList field, which is this activity, so onAddToCart below
            // runs.
            deleteWishList.onAddToCart(selectedWishListId);
        });

    }

    /**
     * Each call observes a fresh request. The badge text is replaced only when the response status
     * is true, and otherwise the previous count stays.
     */
    private void getCartValue()
    {
        CartCountViewModel viewModel = new ViewModelProvider(this).get(CartCountViewModel.class);
        viewModel.getCartCount(userId).observe(this, response -> {
            if (response.isStatus())
            {
                wishListBinding.toolbarCart.cartText.setText(response.getCartCount());
            }

        });
    }

    /**
     * Each call registers an observer on a new request, once at start and again after each
     * successful delete. The parameter is the callback passed on to the adapter.
     */
    private void getWishListItems(DeleteWishList deleteWishList)
    {
        wishListViewModel.getWishListItems(userId).observe(this, items -> {
            // Null is what the repository posts when the network call fails.
            if (items == null)
            {
                Toast.makeText(WishListActivity.this, "Could not load your wishlist", Toast.LENGTH_SHORT).show();
                return;
            }
            // When the status is false, nothing on screen changes.
            if (items.isStatus())
            {

                wishListBinding.setWishList(items);
                if (items.getData() != null && items.getData().size() > 0)
                {
                    // Example: with 3 items the title becomes the wish_list string followed by "(
                    // 3)".
                    wishListBinding.toolbarCart.tilte.setText(String.format(Locale.getDefault(), "%s( %d)", getResources().getString(R.string.wish_list), items.getData().size()));

                    WishListAdapter wishListAdapter;
                    // A new adapter replaces the old one on each load, which also resets its
                    // checked row to none.
                    wishListAdapter = new WishListAdapter(items.getData(), deleteWishList, "wishlist", wishListClickListener);

                    recyclerView.setAdapter(wishListAdapter);

                } else
                {
                    // With an empty list the empty-state view is shown and the add-to-cart button
                    // is hidden, since no row can be selected.
                    wishListBinding.noItemViewId.noItemsMainView.setVisibility(View.VISIBLE);
                    wishListBinding.toolbarCart.tilte.setText(getResources().getString(R.string.wish_list));

                    wishListBinding.addCartWishList.setVisibility(View.GONE);
                }

            }
        });

        // This listener is set again on every load, and each call replaces the earlier listener.
        wishListBinding.noItemViewId.shopNow.setOnClickListener(view -> {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // CLEAR_TASK together with NEW_TASK finishes every activity in the current task, so
            // HomeActivity becomes the root and Back does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        });

    }

    @Override
    public void onDelete(String productcode)
    {
        // The adapter passes the row's product code, and updateWishList sends it as the
        // product_code field of the delete request.
        updateWishList(productcode);
    }

    private void updateWishList(String wish_list_id)
    {
        wishListViewModel.deleteWishList(userId, wish_list_id).observe(this, response -> {

            if (response == null)
            {
                Toast.makeText(WishListActivity.this, "Could not remove the item", Toast.LENGTH_SHORT).show();
                return;
            }
            if (response.isStatus())
            {
                // The deleted row may have been the selected one, so the selection is dropped
                // before the list reloads.
                selectedWishListId = null;
                getWishListItems(deleteWishList);
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toolbar's up arrow simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getData(DataItem dataItem) {
        Log.e("Data",dataItem.getWishlistId());
        selectedWishListId= dataItem.getWishlistId();
    }

    @Override
    public void getSavedData(com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem.DataItem dataSavedItem) {

    }

    @Override
    public void getProductDetails(String productCode)
    {
        // Only product_code carries data. The other extras are empty strings or fixed values.
        startActivity(new Intent(WishListActivity.this, ProductDetailsActivity.class)
                .putExtra("product_code", productCode)
                .putExtra("name", "")
                .putExtra("category_id", "")
                .putExtra("search", "").putExtra("orderId", "").putExtra("orderStatus", "").putExtra("storedeals", "").putExtra("page_name", "")
                .putExtra("isAPiCall", "0")
                .putExtra("uniqueName", "")
                .putExtra("viewAll", "single"));
    }

    @Override
    public void onAddToCart(String wishListId)
    {
        // The server moves the wishlist entry into the cart. On success the cart screen opens and
        // the badge count is requested again for when the user comes back. A null result covers
        // both network failure and non-2xx replies.
        wishListViewModel.addWishList(userId,wishListId).observe(this, response -> {
            if (response == null) {
                Toast.makeText(WishListActivity.this, "Could not move the item to the cart", Toast.LENGTH_SHORT).show();
                return;
            }
            if (response.isStatus()) {
                Toast.makeText(WishListActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                startActivity(new Intent(WishListActivity.this, CartListActivity.class));
                getCartValue();
            } else {
                Toast.makeText(WishListActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

}
