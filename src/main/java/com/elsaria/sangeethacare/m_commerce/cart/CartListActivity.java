/*
 * Shows the signed-in user's cart and sends every change to it through CartViewModel. onCreate
 * checks the login, wires the toolbar and the empty-cart button, and builds the adapter. onResume
 * then loads the cart, so the list refreshes each time the screen comes back. Each row action
 * sends one call, and afterChange reloads the whole cart when the answer's status is true.
 * cartItems is the list the adapter reads, and showCart refills it from each answer before telling
 * the adapter.
 */
package com.elsaria.sangeethacare.m_commerce.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ActivityMyCartBinding;
import com.elsaria.sangeethacare.databinding.CartItemLayoutBinding;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.m_commerce.model.cartList.CartDataItem;
import com.elsaria.sangeethacare.m_commerce.model.cartList.CartList;
import com.elsaria.sangeethacare.m_commerce.myAddress.MyAddressActivity;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsActivity;
import com.elsaria.sangeethacare.m_commerce.saveForLaterItem.SaveForLaterListActivity;
import com.elsaria.sangeethacare.m_commerce.wishListItems.WishListActivity;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's cart: its rows with quantity, remove and save-for-later, the total, and checkout,
 * which goes to the address list. The toolbar opens the saved items and the wishlist. Needs a
 * login; without one it opens the login screen.
 */
public class CartListActivity extends AppCompatActivity implements CartInterface {

    private ActivityMyCartBinding cartBinding;
    private CartViewModel viewModel;
    /**
     * Stays empty until onCreate reads the registration id. Every cart call sends it as user_id.
     */
    private String userId = "";
    /**
     * Shared with CartAdapter, which reads its rows from here. showCart clears and refills it
     * before each notifyDataSetChanged.
     */
    private final List<CartDataItem> cartItems = new ArrayList<>();
    private CartAdapter cartAdapter;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved language type, so this screen's resources load in
        // that language.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cartBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_cart);
        setSupportActionBar(cartBinding.customToolbarCart.toolbarCustom);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        cartBinding.customToolbarCart.title.setText(getString(R.string.my_cart));
        AppPreference appPreference = new AppPreference(this);
        // Both a missing login flag and a flag with no saved data send the user to log in. The
        // early return leaves viewModel null.
        if (!appPreference.isUserLoggedIn() || appPreference.getLoginData() == null) {
            startActivity(new Intent(this, LoginAcitivity.class));
            finish();
            return;
        }
        userId = appPreference.getLoginData().getRegistrationId();
        cartBinding.setCheckOut(this);
        cartBinding.customToolbarCart.savedItems.setOnClickListener(view ->
                startActivity(new Intent(this, SaveForLaterListActivity.class)));
        cartBinding.customToolbarCart.wishList.setOnClickListener(view ->
                startActivity(new Intent(this, WishListActivity.class)));
        cartBinding.noItemViewId.shopNow.setOnClickListener(view -> finish());

        cartBinding.cartRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        cartAdapter = new CartAdapter();
        cartBinding.cartRecyclerView.setAdapter(cartAdapter);
        // Set last in onCreate, so a non-null viewModel means the login check passed and the views
        // are wired.
        viewModel = new ViewModelProvider(this).get(CartViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the load when onCreate stopped at the login check and never created viewModel.
        if (viewModel != null) {
            loadCart();
        }
    }

    private void loadCart() {
        cartBinding.loadingBarCart.setVisibility(View.VISIBLE);
        // Each load creates a new LiveData observed with this activity as owner. A failed call or
        // an HTTP error sets no value, so showCart does not run for it.
        viewModel.getCartList(userId).observe(this, this::showCart);
    }

    private void showCart(CartList cartList) {
        cartBinding.loadingBarCart.setVisibility(View.GONE);
        cartItems.clear();
        // Rows are copied only when the status is true and both data levels exist. Otherwise the
        // list stays cleared; for example, a false status with rows present still shows the empty
        // view.
        if (cartList.isStatus() && cartList.getData() != null && cartList.getData().getCartData() != null) {
            cartItems.addAll(cartList.getData().getCartData());
        }
        // The layout gets the whole answer, not only the rows, so its bound views can read fields
        // beyond the list.
        cartBinding.setCartList(cartList);
        cartAdapter.notifyDataSetChanged();
        // The empty view is shown alone, or the list and the bottom bar are shown without it.
        boolean empty = cartItems.isEmpty();
        cartBinding.noItemViewId.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
        cartBinding.cartMainView.setVisibility(empty ? View.GONE : View.VISIBLE);
        cartBinding.bottomSheet.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            cartBinding.noItemViewId.emptyMainTv.setText(getString(R.string.cart_empty));
        }
    }

    /** Shows the answer's message and reloads the cart when the change was made. */
    private void afterChange(com.elsaria.sangeethacare.m_commerce.model.CommonResponse response) {
        Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        // A refused change only shows its message and leaves the list as it was.
        if (response.isStatus()) {
            loadCart();
        }
    }

    @Override
    public void checkOut() {
        // Checkout stops at the first row whose stock status is "2". For example, rows with
        // statuses "1" and "2" show the out-of-stock toast and open nothing.
        for (CartDataItem item : cartItems) {
            if ("2".equals(item.getStockStatus())) {
                Toast.makeText(this, getString(R.string.out_of_stock), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        startActivity(new Intent(this, MyAddressActivity.class).putExtra("activity_name", "cart"));
    }

    @Override
    public void moveToProductDetails(String productCode) {
        startActivity(new Intent(this, ProductDetailsActivity.class).putExtra("product_code", productCode)
                .putExtra("page_name", "cart"));
    }

    @Override
    public void saveForLater(String cartId) {
        // On success, afterChange reloads the cart, so the saved row drops out of this list.
        viewModel.saveForLater(userId, cartId).observe(this, this::afterChange);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The cart's rows; plus and minus change the quantity by one, never below one. */
    private class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartHolder> {

        class CartHolder extends RecyclerView.ViewHolder {
            final CartItemLayoutBinding binding;

            CartHolder(CartItemLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public CartHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CartItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.cart_item_layout, parent, false);
            return new CartHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull CartHolder holder, int position) {
            CartDataItem item = cartItems.get(position);
            holder.binding.setCartListItem(item);
            // Row layouts reach moveToProductDetails and saveForLater through this activity as
            // their CartInterface.
            holder.binding.setCartInteface(CartListActivity.this);
            // Binds at once, so a recycled row shows its new item before it is drawn.
            holder.binding.executePendingBindings();
            // The quantity is read once, when the row is bound. The click handlers use this
            // captured value until a reload rebinds the row. For example, "3" makes plus send "4"
            // and minus send "2", and at "1" minus sends nothing.
            int quantity = parseQuantity(item.getQuantity());
            holder.binding.plusButton.setOnClickListener(view -> viewModel
                    .updateQuantity(userId, item.getId(), String.valueOf(quantity + 1))
                    .observe(CartListActivity.this, CartListActivity.this::afterChange));
            holder.binding.minusButton.setOnClickListener(view -> {
                if (quantity > 1) {
                    viewModel.updateQuantity(userId, item.getId(), String.valueOf(quantity - 1))
                            .observe(CartListActivity.this, CartListActivity.this::afterChange);
                }
            });
            holder.binding.removeBtn.setOnClickListener(view -> viewModel.removeCartItem(userId, item.getId())
                    .observe(CartListActivity.this, CartListActivity.this::afterChange));
        }

        /**
         * A null or non-numeric quantity counts as 1, because Integer.parseInt throws
         * NumberFormatException for both.
         */
        private int parseQuantity(String quantity) {
            try {
                return Integer.parseInt(quantity);
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        @Override
        public int getItemCount() {
            return cartItems.size();
        }
    }
}
