/*
 * Shows a user's saved-for-later items in a list, keeps the toolbar cart count current, and lets
 * the user delete an item or move one to the cart. Each action goes through SaveForLaterViewModel,
 * which returns a fresh LiveData per request; the activity observes it and updates views when the
 * server answers. The activity is itself the listener handed to the list adapter, so adapter rows
 * call back into removeItem, addToCart, getSavedData and moveToProductDetails. userId must be read
 * from stored login data before any request is made, and cartId holds the row last reported
 * through getSavedData for the bottom add-to-cart button.
 */
package com.elsaria.sangeethacare.m_commerce.saveForLaterItem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ActivitySaveForLaterBinding;
import com.elsaria.sangeethacare.m_commerce.cart.CartListActivity;
import com.elsaria.sangeethacare.m_commerce.cartCount.CartCountViewModel;
import com.elsaria.sangeethacare.m_commerce.model.CartCountResponse;
import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem.DataItem;
import com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem.SaveForLaterItems;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsActivity;
import com.elsaria.sangeethacare.m_commerce.wishListItems.onItemClickWishlist;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.Objects;

public class SaveForLaterListActivity extends AppCompatActivity implements EventInterface, onItemClickWishlist {

    private RecyclerView recyclerView;
    private ActivitySaveForLaterBinding saveForLaterBinding;
    private SaveForLaterViewModel saveForLaterViewModel;
    /**
     * Registration id from stored login data; stays null when no login data exists, and is then
     * passed as is to every request.
     */
    private String userId;
    /**
     * Both listener fields point at this activity once onCreate has run; they must be set before
     * getItems builds the adapter.
     */
    private EventInterface eventInterface;
    onItemClickWishlist itemClickListener;
    /**
     * Cart id most recently reported by getSavedData, used by the add-to-cart button; null until a
     * row reports one.
     */
    String cartId;


    /**
     * Requests the cart count for userId and writes it into the toolbar badge when the response
     * status is true; a false status leaves the old text in place.
     */
    private void getCartValue() {
        // ViewModelProvider returns the same CartCountViewModel instance for this activity on
        // every call.
        CartCountViewModel cartCountViewModel = new ViewModelProvider(this).get(CartCountViewModel.class);
        cartCountViewModel.getCartCount(userId).observe(this, new Observer<CartCountResponse>() {
            @Override
            public void onChanged(CartCountResponse response) {
                if (response.isStatus()) {
                    saveForLaterBinding.toolbarCart.cartText.setText(response.getCartCount());
                }
            }
        });
    }

    /**
     * Loads the saved list and builds a new adapter on each emission with status true. A non-empty
     * list shows the RecyclerView; a null or empty list shows the empty view and hides the
     * add-to-cart button. A false status changes nothing on screen.
     */
    private void getItems(EventInterface eventInterface) {
        saveForLaterViewModel.getList(userId).observe(this, new Observer<SaveForLaterItems>() {
            @Override
            public void onChanged(SaveForLaterItems saveForLaterItems) {
                if (saveForLaterItems.isStatus()) {
                    saveForLaterBinding.setSavedItems(saveForLaterItems);
                    if (saveForLaterItems.getData() != null && saveForLaterItems.getData().size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        saveForLaterBinding.noItem.setVisibility(View.GONE);
                        // The "save_item" string and both listeners go to the adapter so its rows
                        // report back to this activity.
                        SaveForLaterAdapter saveForLaterAdapter = new SaveForLaterAdapter(saveForLaterItems.getData(), eventInterface,
                                "save_item", itemClickListener);
                        recyclerView.setAdapter(saveForLaterAdapter);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        saveForLaterBinding.noItem.setVisibility(View.VISIBLE);
                        saveForLaterBinding.addCartSavedList.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void getData(com.elsaria.sangeethacare.m_commerce.model.wishListItems.DataItem dataItem) {

    }

    @Override
    public void removeItem(String cartId) {
        // The server message is shown whether or not the delete succeeded; only a true status
        // reloads the list, which sends a new list request and attaches a new observer.
        saveForLaterViewModel.deleteCart(userId, cartId).observe(this, new Observer<CommonResponse>() {
            @Override
            public void onChanged(CommonResponse commonResponse) {
                Toast.makeText(SaveForLaterListActivity.this, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                if (commonResponse.isStatus())
                    getItems(eventInterface);

            }
        });
    }

    @Override
    public void addToCart(String cartId) {
        // On success the message is shown, the toolbar count is refreshed and the cart screen
        // opens; on failure only the message is shown.
        saveForLaterViewModel.addToCart(userId, cartId).observe(this, new Observer<CommonResponse>() {
            @Override
            public void onChanged(CommonResponse commonResponse) {
                if (commonResponse.isStatus()) {
                    Toast.makeText(SaveForLaterListActivity.this, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    getCartValue();
                    startActivity(new Intent(SaveForLaterListActivity.this, CartListActivity.class));
                } else {
                    Toast.makeText(SaveForLaterListActivity.this, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the stored language before the activity inflates anything,
        // so resources resolve in that language.
        super.attachBaseContext(MyContextWrapper.wrap(newBase,
                LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    public void getSavedData(DataItem dataSavedItem) {
        // Only records the id; nothing is sent until the add-to-cart button is pressed.
        cartId = dataSavedItem.getCartId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the toolbar, title and list can be wired below.
        saveForLaterBinding = DataBindingUtil.setContentView(this, R.layout.activity_save_for_later);
        setSupportActionBar(saveForLaterBinding.toolbarCart.toolbarWithCart);
        saveForLaterBinding.toolbarCart.tilte.setText(getResources().getString(R.string.saved_items));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        AppPreference appPreference = new AppPreference(SaveForLaterListActivity.this);
        if (appPreference.getLoginData() != null) {
            userId = appPreference.getLoginData().getRegistrationId();
        }
        itemClickListener = this;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(SaveForLaterListActivity.this);
        recyclerView = saveForLaterBinding.recyclerView;
        recyclerView.setLayoutManager(mLayoutManager);
        eventInterface = this;
        saveForLaterViewModel = new ViewModelProvider(this).get(SaveForLaterViewModel.class);
        // Order matters: userId, both listener fields and the view model are all set above, and
        // the list and count requests read them.
        getItems(eventInterface);
        getCartValue();
        // The cart icon here opens the cart without checking login state.
        findViewById(R.id.cart_view).setOnClickListener(view ->
                startActivity(new Intent(SaveForLaterListActivity.this, CartListActivity.class)));
        // Passes whatever cartId holds at click time; before any row has reported one, that value
        // is null.
        saveForLaterBinding.addCartSavedList.setOnClickListener(view -> eventInterface.addToCart(cartId));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //noinspection SimplifiableIfStatement
        if (item.getItemId() == android.R.id.home) {
            // The toolbar up arrow closes this screen and returns to the previous one.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void moveToProductDetails(String productCode) {
        // Only the product code carries real data; the other keys are sent as empty strings or
        // fixed values ("0" for isAPiCall, "single" for viewAll) for the details screen to read.
        Intent intent = new Intent(this, ProductDetailsActivity.class)
                .putExtra("product_code", productCode).putExtra("name", "")
                .putExtra("search", "").putExtra("category_id", "")
                .putExtra("orderId", "").putExtra("storedeals", "")
                .putExtra("orderStatus", "").putExtra("page_name", "")
                .putExtra("isAPiCall", "0").putExtra("uniqueName", "")
                .putExtra("viewAll", "single");
        startActivity(intent);
    }

}
