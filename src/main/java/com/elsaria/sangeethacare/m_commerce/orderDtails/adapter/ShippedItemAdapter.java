/*
 * Binds each product of an order to its layout through data binding, and shows the plan section
 * only for products that carry protection plans.
 */
package com.elsaria.sangeethacare.m_commerce.orderDtails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ToBeShippiedItemLayoutBinding;
import com.elsaria.sangeethacare.m_commerce.model.orderDetails.OrderDetailsItem;

import java.util.List;

/**
 * The products of an order, each with the protection plans bought with it.
 */
public class ShippedItemAdapter extends RecyclerView.Adapter<ShippedItemAdapter.ItemHolder> {

    /**
     * May be null, which getItemCount reports as 0 rows so nothing is bound.
     */
    private final List<OrderDetailsItem> items;
    private final String orderId;

    public ShippedItemAdapter(List<OrderDetailsItem> items, String orderId) {
        this.items = items;
        this.orderId = orderId;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.to_be_shippied_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        OrderDetailsItem item = items.get(position);
        holder.binding.setOrderDetailsItem(item);
        // A null or empty plan list hides the plan section, and binding again on a recycled row
        // sets it back.
        boolean hasPlans = item.getVasPackageItems() != null && !item.getVasPackageItems().isEmpty();
        holder.binding.vasOrderDetailsPlan.setVisibility(hasPlans ? View.VISIBLE : View.GONE);
        // Applies the bound item immediately, so a recycled row never shows the previous product
        // for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ToBeShippiedItemLayoutBinding binding;

        ItemHolder(ToBeShippiedItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
