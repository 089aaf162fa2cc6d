/*
 * Shows the order about to be placed from the parcel passed in, without any network call. onCreate
 * unpacks the parcel defensively, switches between the empty view and the order view, fills the
 * private list adapter and writes the three amounts. Continue passes the delivery mode, along with
 * an empty store id and voucher code, to the payment options screen.
 */
package com.elsaria.sangeethacare.m_commerce.orderSummery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ActivityOrderSummeryBinding;
import com.elsaria.sangeethacare.databinding.OrderSummeryItemLayoutBinding;
import com.elsaria.sangeethacare.m_commerce.model.orderSummery.CartDataItem;
import com.elsaria.sangeethacare.m_commerce.model.orderSummery.Data;
import com.elsaria.sangeethacare.m_commerce.model.orderSummery.OrderSummery;
import com.elsaria.sangeethacare.m_commerce.paymentOption.PaymentOptionActivity;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The order about to be placed (extra "order_summery"): its rows with their protection plans,
 * the item total, shipping and the amount to pay. Continue goes to the payment options with the
 * order's delivery mode.
 */
public class OrderSummeryActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOrderSummeryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_order_summery);
        setSupportActionBar(binding.customToolbar.toolbarCustom);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.order_summary));
        }
        // Null when the extra is missing; every later step allows for it.
        OrderSummery orderSummery = getIntent().getParcelableExtra("order_summery");
        binding.setOrderSummery(orderSummery);
        Data data = orderSummery != null ? orderSummery.getData() : null;
        // Missing data or rows become an empty list, which selects the no-items view and gives the
        // adapter something non-null.
        List<CartDataItem> rows = data != null && data.getCartData() != null ? data.getCartData() : new ArrayList<>();
        boolean empty = rows.isEmpty();
        // Exactly one of the two views shows: an empty list shows the no-items view and hides the
        // order.
        binding.noItemViewId.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.cartMainView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.summeryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.summeryRecyclerView.setAdapter(new SummaryAdapter(rows));
        if (data != null) {
            // Amounts are shown as the strings the parcel holds, each behind the currency sign,
            // and aren't recomputed here; without data the layout's own values stay.
            binding.subTotalCartTv.setText(String.format("\u20b9 %s", data.getItemTotal()));
            binding.shippingPriceTv.setText(String.format("\u20b9 %s", data.getShippingHandlingPrice()));
            binding.cartTotalTv.setText(String.format("\u20b9 %s", data.getCartTotal()));
        }
        // This screen always hides the discount row, whatever the parcel holds.
        binding.discountLayout.setVisibility(View.GONE);
        // The lambda captures data, so a missing parcel still opens payment options, with an empty
        // delivery mode.
        binding.continueButton.setOnClickListener(view -> startActivity(new Intent(this, PaymentOptionActivity.class)
                .putExtra("deliverableMode", data != null ? data.getDeliverableMode() : "")
                .putExtra("selected_store_id", "")
                .putExtra("voucher_code", "")));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Toolbar up behaves as the system back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The order's rows. */
    private static class SummaryAdapter extends RecyclerView.Adapter<SummaryAdapter.Holder> {
        /**
         * Never null, since onCreate always passes a list.
         */
        private final List<CartDataItem> rows;

        SummaryAdapter(List<CartDataItem> rows) {
            this.rows = rows;
        }

        static class Holder extends RecyclerView.ViewHolder {
            final OrderSummeryItemLayoutBinding binding;

            Holder(OrderSummeryItemLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.order_summery_item_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.binding.setOrderSummery(rows.get(position));
            // Applies the row at once so recycled rows don't briefly show stale values.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
