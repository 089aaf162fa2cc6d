/*
 * A RecyclerView adapter that shows each product of one order as a row inflated from
 * my_orders_product_item, with its image, name, quantity and total price. The list is used as
 * given and read by position. The order id and status are stored alongside it.
 */
package com.elsaria.sangeethacare.m_commerce.myOrders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.orderDetails.OrderDetailsItem;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The products of one order in the my-orders list: image, name, quantity and price.
 */
public class MyOrdersItemAdapter extends RecyclerView.Adapter<MyOrdersItemAdapter.ItemHolder> {

    private final List<OrderDetailsItem> items;
    private final String orderId;
    private final String orderStatus;

    public MyOrdersItemAdapter(List<OrderDetailsItem> items, String orderId, String orderStatus) {
        this.items = items;
        this.orderId = orderId;
        this.orderStatus = orderStatus;
    }

    /**
     * The four views are looked up once per inflated row, so binding only has to set values.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView quantity;
        final TextView price;

        ItemHolder(View view) {
            super(view);
            image = view.findViewById(R.id.orderItemImage);
            name = view.findViewById(R.id.orderItemName);
            quantity = view.findViewById(R.id.orderItemQuantity);
            price = view.findViewById(R.id.orderItemPrice);
        }
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. Attaching it here
        // would give the view a parent twice.
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_orders_product_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        OrderDetailsItem item = items.get(position);
        holder.name.setText(item.getName());
        holder.quantity.setText(String.format("Qty: %s", item.getQuantity()));
        holder.price.setText(String.format("\u20b9 %s", item.getTotalPrice()));
        // Picasso is called only for a non-empty URL. Otherwise the image view is left as it is.
        if (item.getImage() != null && !item.getImage().isEmpty()) {
            Picasso.get().load(item.getImage()).into(holder.image);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before any data exists.
        return items == null ? 0 : items.size();
    }
}
