/*
 * Shows the signed-in user's orders in pages of four and fetches the next page when the list is
 * scrolled to its end. The order list is shared with MyOrderAdapter: loadMore appends a null
 * placeholder that renders as a loading row, removes it after two seconds and requests a page at
 * an offset equal to the number of real orders held. loadingMore keeps the scroll listener from
 * starting a second load until a page arrives with a true status. Cancelling goes through a reason
 * dialog, and a successful cancel clears the list and reloads from offset 0.
 */
package com.elsaria.sangeethacare.m_commerce.myOrders;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.myOrders.OrderItem;
import com.elsaria.sangeethacare.sangeetha_care.profile.ProfileDetailsActivity;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyOrdersActivity extends AppCompatActivity implements CancelOrderInterface {

    private MyOrderAdapter myOrderAdapter;
    private String userId;
    private MyOrdersViewModel myOrdersViewModel;
    /**
     * Set by the scroll listener and cleared only in the success branch of getMyOrders.
     */
    boolean loadingMore = false;
    private List<OrderItem> order = new ArrayList<>();

    /**
     * Each call observes a new LiveData from the ViewModel; the toast shows the server's message
     * whether or not the cancel succeeded.
     */
    private void cancelOrder(String orderId, String reason) {

        myOrdersViewModel.cancelOrder(userId, orderId, reason)
                .observe(this, response -> {
                    Toast.makeText(MyOrdersActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                    if (response.isStatus()) {
                        // Cleared before the reload so the refreshed first page replaces the old
                        // pages instead of being appended to them.
                        order.clear();
                        myOrderAdapter.notifyDataSetChanged();
                        getMyOrders(0);
                    }
                });
    }

    private void cancelOrderPopUp(String orderId) {

        Dialog dialog = new Dialog(this, R.style.AppTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.order_cancel_popup);
        dialog.setCancelable(true);
        TextInputEditText text = dialog.findViewById(R.id.order_cancel_reason_ed);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Objects.requireNonNull(dialog.getWindow());
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // These sizes take effect when applied after show() at the end of the method, giving a
        // full-screen dialog.
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.cancel_order_confirm_btn).setOnClickListener(view -> {

            // TextUtils.isEmpty checks length only, so a reason of spaces passes; an empty field
            // keeps the dialog open and shows a toast.
            if (!TextUtils.isEmpty(Objects.requireNonNull(text.getText()).toString())) {
                dialog.dismiss();
                cancelOrder(orderId, Objects.requireNonNull(text.getText()).toString());
            } else {
                Toast.makeText(MyOrdersActivity.this, "Please write the reason.", Toast.LENGTH_SHORT).show();
            }
        });

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    private void getMyOrders(int offSet) {

        // Page size 4 with the offset counted in orders: after two full pages the list holds 8
        // orders and the next request uses offset 8.
        myOrdersViewModel.myOrders(userId, offSet,4)
                .observe(this, response -> {

                    if (response.isStatus()) {
                        order.addAll(response.getData().getOrder());
                        myOrderAdapter.notifyDataSetChanged();
                        loadingMore = false;

                    }
                });
    }

    private void loadMore() {

        // The null entry shows a loading row, since the adapter maps null to its loading view
        // type.
        order.add(null);
        myOrderAdapter.notifyItemInserted(order.size() - 1);

        new Handler().postDelayed(() -> {

            // Looks the placeholder up again because a successful cancel may have cleared the list
            // during the delay; in that case nothing is fetched.
            int placeholderIndex = order.indexOf(null);
            if (placeholderIndex < 0) {
                return;
            }
            order.remove(placeholderIndex);
            myOrderAdapter.notifyItemRemoved(placeholderIndex);
            // Uses the size after the placeholder is removed, so the offset counts only real
            // orders.
            getMyOrders(order.size());

        }, 2000);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    public void onBackPressed() {
        // Starts ProfileDetailsActivity instead of calling super, so this activity is not finished
        // and stays on the back stack.
        startActivity(new Intent(MyOrdersActivity.this, ProfileDetailsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_orders);

        // Toolbar setup
        Toolbar toolbar = findViewById(R.id.custom_toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar())
                .setTitle(getResources().getString(R.string.my_orders));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        AppPreference appPreference = new AppPreference(this);
        // Without login data userId stays null and is passed to the ViewModel as is.
        if (appPreference.getLoginData() != null) {
            userId = appPreference.getLoginData().getRegistrationId();
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyOrdersActivity.this);
        RecyclerView recyclerView = findViewById(R.id.order_recyclerView);
        recyclerView.setLayoutManager(linearLayoutManager);
        myOrdersViewModel = ViewModelProviders.of(this).get(MyOrdersViewModel.class);
        // Called before the adapter exists; a LiveData observer is only notified once the activity
        // is at least started, so the callback cannot reach myOrderAdapter while it is still null.
        getMyOrders(0);
        myOrderAdapter = new MyOrderAdapter(order, MyOrdersActivity.this, this);
        recyclerView.setAdapter(myOrderAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Fires when scrolling stops at the end of the list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loadingMore
                        && !recyclerView.canScrollVertically(1)) {
                    loadMore();
                    loadingMore = true;
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow takes the same path as the back button.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void cancelOrder(String orderId) {
        // Opens the reason dialog; the request itself is sent only after a non-empty reason is
        // confirmed.
        cancelOrderPopUp(orderId);
    }
}
