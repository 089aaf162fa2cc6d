/*
 * Lists store deals fetched from the server, keeps the toolbar cart count current, and links to
 * the exchange-offer form. The cart icon opens the cart only for a logged-in user and otherwise
 * sends the user to login in a fresh task. Both the toolbar up arrow and the system back key start
 * HomeActivity instead of the default back behaviour.
 */
package com.elsaria.sangeethacare.m_commerce.storeDeals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ActivityStoreDealsBinding;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.m_commerce.cart.CartListActivity;
import com.elsaria.sangeethacare.m_commerce.cartCount.CartCountViewModel;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.m_commerce.model.CartCountResponse;
import com.elsaria.sangeethacare.m_commerce.model.storeDeals.StoreDeals;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.Objects;

public class StoreDealsActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private ActivityStoreDealsBinding storeDealsBinding;
    private StoreDealsViewModel storeDealsViewModel;
    /**
     * Registration id from stored login data, null when there is none; it is read before the cart
     * count request uses it.
     */
    private String userId;

    /**
     * Writes the count into the toolbar badge only when the response status is true.
     */
    private void getCartValue() {
        CartCountViewModel cartCountViewModel = new ViewModelProvider(this).get(CartCountViewModel.class);
        cartCountViewModel.getCartCount(userId).observe(this, new Observer<CartCountResponse>() {
            @Override
            public void onChanged(CartCountResponse response) {
                if (response.isStatus()) {
                    storeDealsBinding.toolbarCart.cartText.setText(response.getCartCount());
                }
            }
        });
    }

    /**
     * On a true status the binding gets the whole response and a new adapter is built from its
     * data with this activity as context; a false status leaves the list as it was.
     */
    private void getStoreDeals(){
        storeDealsViewModel.getStoreDeals().observe(this, new Observer<StoreDeals>() {
            @Override
            public void onChanged(StoreDeals storeDeals) {
                if (storeDeals.isStatus()){
                    storeDealsBinding.setStoreDeals(storeDeals);
                    StoreDealsAdapter storeDealsAdapter=new StoreDealsAdapter(storeDeals.getData(), StoreDealsActivity.this);
                    recyclerView.setAdapter(storeDealsAdapter);
                }
            }
        });
    }
    /**
     * FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK makes login the root of a new task and
     * clears the activities already in that task, so back from login does not return here.
     */
    private void moveToLoginScreen() {
        Toast.makeText(StoreDealsActivity.this, "Login Required!", Toast.LENGTH_SHORT).show();
        Intent intent =new Intent(StoreDealsActivity.this, LoginAcitivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        startActivity(intent);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase,
                LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeDealsBinding=DataBindingUtil.setContentView(this,R.layout.activity_store_deals);
        setSupportActionBar(storeDealsBinding.toolbarCart.toolbarWithCart);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        storeDealsBinding.toolbarCart.tilte.setText(getResources().getString(R.string.store_deals));
        AppPreference appPreference= new AppPreference(StoreDealsActivity.this);
        if (appPreference.getLoginData() != null) {
            userId= appPreference.getLoginData().getRegistrationId();
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(StoreDealsActivity.this);
        recyclerView = storeDealsBinding.recyclerView;
        recyclerView.setLayoutManager(mLayoutManager);
        // The view model must be set before getStoreDeals runs, since that method uses it.
        storeDealsViewModel = new ViewModelProvider(this).get(StoreDealsViewModel.class);

        storeDealsBinding.exchangeOffer.setOnClickListener(view ->
                startActivity(new Intent(StoreDealsActivity.this,ExchangeOfferActivity.class)));
        getStoreDeals();
        getCartValue();
        findViewById(R.id.cart_view).setOnClickListener(view -> {
            // Login state is read from the preference on each click, not once at startup.
            if (appPreference.isUserLoggedIn()) {
                startActivity(new Intent(StoreDealsActivity.this, CartListActivity.class));
            }else {
                moveToLoginScreen();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //noinspection SimplifiableIfStatement
        if (item.getItemId() == android.R.id.home) {
            // Routes the up arrow through onBackPressed so both paths lead to the same place.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The default back handling is not called, so this screen is not finished; HomeActivity is
        // started on top of it.
        startActivity(new Intent(StoreDealsActivity.this, HomeActivity.class));
    }
}
