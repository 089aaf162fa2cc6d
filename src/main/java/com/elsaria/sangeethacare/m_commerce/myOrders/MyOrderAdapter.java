/*
 * Binds the shared order list to rows, drawing a loading row wherever the list holds null and a
 * full order card otherwise. A card shows the id, a formatted date, a status coloured by
 * setTextColor and a nested list of the order's items through MyOrdersItemAdapter; tapping the
 * card or its details link opens OrderDetailsActivity, and either cancel control passes the order
 * id to CancelOrderInterface. The list is stored by reference, so MyOrdersActivity changes it in
 * place and then calls the notify methods; the adapter itself never edits it.
 */
package com.elsaria.sangeethacare.m_commerce.myOrders;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.myOrders.OrderItem;
import com.elsaria.sangeethacare.m_commerce.orderDtails.OrderDetailsActivity;
import com.elsaria.sangeethacare.utils.CalendarUtils;

import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private CancelOrderInterface cancelOrderInterface;
    /**
     * Type 0 is an order card; getItemViewType returns 1 for a null entry, and onCreateViewHolder
     * treats any value other than 0 as the loading row.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private List<OrderItem> order;
    private final MyOrdersActivity activity;


    MyOrderAdapter(List<OrderItem> order, Activity activity, CancelOrderInterface cancelOrderInterface) {
        this.order = order;
        // Unchecked cast: any Activity other than MyOrdersActivity causes a ClassCastException
        // here.
        this.activity = (MyOrdersActivity) activity;
        this.cancelOrderInterface = cancelOrderInterface;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * These initialisers run after super(view) has set itemView, so each lookup searches the
         * inflated row; an id missing from the layout gives null.
         */
        private AppCompatTextView orderId = itemView.findViewById(R.id.orderId);
        private AppCompatTextView orderDate = itemView.findViewById(R.id.orderDate);
        private AppCompatTextView statusInfo = itemView.findViewById(R.id.orderstatus_info);
        private AppCompatTextView viewDetails = itemView.findViewById(R.id.viewDetails);
        private RecyclerView recyclerView = itemView.findViewById(R.id.recyclerView);
        private AppCompatButton cancel_order_btn = itemView.findViewById(R.id.cancel_order_btn);
        private AppCompatImageView orderDetails = itemView.findViewById(R.id.details);
        private AppCompatImageView cancelOrder = itemView.findViewById(R.id.cancelOrder);
        private LinearLayout linearLayout = itemView.findViewById(R.id.linearLayout);

        private MyViewHolder(View view) {
            super(view);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.my_orders_item, parent, false);
            return new MyViewHolder(view);
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }

    }

    /**
     * Matches the status case-insensitively but shows the text exactly as given, so "Shipped"
     * keeps its capital and turns orange; any status outside the seven listed falls back to the
     * same colour as "placed". order_status must not be null, since equalsIgnoreCase is called on
     * it.
     */
    private void setTextColor(AppCompatTextView status, String order_status) {

        if (order_status.equalsIgnoreCase("placed")) {
            status.setText(order_status);
            status.setTextColor(activity.getResources().getColor(R.color.colorPrimaryApp));

        } else if (order_status.equalsIgnoreCase("failed") || order_status.equalsIgnoreCase("cancelled")) {
            status.setText(order_status);
            status.setTextColor(activity.getResources().getColor(R.color.red));

        } else if (order_status.equalsIgnoreCase("confirmed") || order_status.equalsIgnoreCase("shipped")) {
            status.setText(order_status);
            status.setTextColor(activity.getResources().getColor(R.color.orange));

        } else if (order_status.equalsIgnoreCase("delivered")) {
            status.setText(order_status);
            status.setTextColor(activity.getResources().getColor(R.color.green));

        } else if (order_status.equalsIgnoreCase("pending")) {
            status.setText(order_status);
            status.setTextColor(activity.getResources().getColor(R.color.black));
        } else {
            status.setText(order_status);
            status.setTextColor(activity.getResources().getColor(R.color.colorPrimaryApp));
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return order == null ? 0 : order.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries are the placeholders MyOrdersActivity adds while loading more; this is how
        // they become loading rows.
        return order.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            myHolder.orderId.setText(String.format("Order ID: %s", order.get(position).getOrderId()));
            String date = CalendarUtils.changeDateYear(order.get(position).getOrderDate());
            // Upper-cases only the first character, so "abc" becomes "Abc"; date must be at least
            // one character long or substring throws.
            myHolder.orderDate.setText(String.format("%s%s", date.substring(0, 1).toUpperCase(), date.substring(1)));
            setTextColor(myHolder.statusInfo, order.get(position).getOrder_status());
            // A new layout manager and item adapter are set on every bind, so a recycled row never
            // keeps the previous order's items.
            myHolder.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            MyOrdersItemAdapter adapter = new MyOrdersItemAdapter(order.get(position).getOrderDetails(), order.get(position).getOrderId(),
                    order.get(position).getOrder_status());
            myHolder.recyclerView.setAdapter(adapter);

            // Only 0 hides the cancel icon; any other value shows it, while cancel_order_btn keeps
            // whatever visibility the layout gives it.
            if (order.get(position).getOrderCancelStatus() == 0) {
                myHolder.cancelOrder.setVisibility(View.GONE);
            } else {
                myHolder.cancelOrder.setVisibility(View.VISIBLE);
            }

            // The whole card and the details link start the same screen with the same three
            // extras; from_order is always "no" from this list.
            myHolder.linearLayout.setOnClickListener(view -> {
                activity.startActivity(new Intent(activity, OrderDetailsActivity.class)
                        .putExtra("order_id", order.get(position).getOrderId()).putExtra("from_order", "no")
                        .putExtra("order_status", order.get(position).getOrder_status()));
            });

            myHolder.viewDetails.setOnClickListener(view -> {
                activity.startActivity(new Intent(activity, OrderDetailsActivity.class)
                        .putExtra("order_id", order.get(position).getOrderId())
                        .putExtra("order_status", order.get(position).getOrder_status()).putExtra("from_order", "no"));
            });

            myHolder.cancel_order_btn.setOnClickListener(view -> {
                cancelOrderInterface.cancelOrder(order.get(position).getOrderId());
            });

            // Both cancel controls make the same call; MyOrdersActivity answers with a reason
            // dialog rather than cancelling at once.
            myHolder.cancelOrder.setOnClickListener(view -> {
                cancelOrderInterface.cancelOrder(order.get(position).getOrderId());
            });


        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.loading_item.setVisibility(View.VISIBLE);
        }
    }


    private class LoadingViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout loading_item;

        private LoadingViewHolder(View view) {
            super(view);
            loading_item = view.findViewById(R.id.loading_item);
        }
    }
}
