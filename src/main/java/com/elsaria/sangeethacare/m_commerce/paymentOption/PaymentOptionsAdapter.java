/*
 * Shows the payment options as radio rows, each with an optional logo, and tracks which row is
 * chosen. A tap stores the row position, passes the tapped item to listClick and, when one is set,
 * passes the position and view to clickListener. The other rows' checked state updates only when
 * the owner calls selectedItem to redraw. selectedPosition is the one piece of state shared
 * between binding and taps.
 */
package com.elsaria.sangeethacare.m_commerce.paymentOption;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The enabled payment options, one radio row each; one row is chosen at a time. A tap tells the
 * list listener which option and the click listener which row.
 */
public class PaymentOptionsAdapter extends RecyclerView.Adapter<PaymentOptionsAdapter.OptionHolder> {

    private final Context context;
    private final List<PaymentPackages> packages;
    private final PaymentListClick listClick;
    private SingleClickListener clickListener;
    /**
     * NO_POSITION (-1) matches no row, so nothing is checked until the first tap.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public PaymentOptionsAdapter(Context context, List<PaymentPackages> packages, PaymentListClick listClick) {
        this.context = context;
        // The list is stored as given; a change made by the caller shows only after a notify call.
        this.packages = packages;
        this.listClick = listClick;
    }

    public void setOnItemClickListener(SingleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /** Redraws the rows, so that only the chosen one stays checked. */
    public void selectedItem() {
        // Needed after a tap: the click handler updates selectedPosition but does not redraw, so
        // the previously checked row stays checked until this runs.
        notifyDataSetChanged();
    }

    class OptionHolder extends RecyclerView.ViewHolder {
        final RadioButton option;
        final ImageView logo;

        OptionHolder(View itemView) {
            super(itemView);
            option = itemView.findViewById(R.id.paymentOptionRadio);
            logo = itemView.findViewById(R.id.paymentOptionLogo);
        }
    }

    @NonNull
    @Override
    public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionHolder(LayoutInflater.from(context).inflate(R.layout.payment_option_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OptionHolder holder, int position) {
        PaymentPackages item = packages.get(position);
        holder.option.setText(label(item.getName()));
        // Set on every bind because holders are recycled, so a reused row cannot keep an old check
        // mark.
        holder.option.setChecked(position == selectedPosition);
        if (item.getImageUrl() != null && !item.getImageUrl().isEmpty()) {
            Picasso.get().load(item.getImageUrl()).into(holder.logo);
        } else {
            // Cancelling any pending load stops a recycled row from later showing the logo of the
            // item it held before.
            Picasso.get().cancelRequest(holder.logo);
            holder.logo.setImageDrawable(null);
        }
        holder.option.setOnClickListener(view -> {
            // The position is read at tap time rather than captured at bind time, when it could go
            // stale after list changes. It can be NO_POSITION while the row is being removed.
            selectedPosition = holder.getAdapterPosition();
            listClick.getId(item);
            if (clickListener != null) {
                clickListener.onItemClickListener(selectedPosition, view);
            }
        });
    }

    private String label(String name) {
        // A null name throws here. Any key not listed, including the cash-on-delivery key, falls
        // to the default label.
        switch (name) {
            case "paytm":
                return context.getString(R.string.paytm);
            case "payu":
                return context.getString(R.string.payu);
            case "rzrpay":
                return context.getString(R.string.razorpay);
            case "pelnenix":
                return context.getString(R.string.pine_labs);
            case "flexmoney":
                return context.getString(R.string.flexmoney);
            case "zestmoney":
                return context.getString(R.string.zestmoney);
            case "store":
                return context.getString(R.string.pay_at_store);
            default:
                return context.getString(R.string.cash_on_delivery);
        }
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    public interface SingleClickListener {
        void onItemClickListener(int position, View view);
    }
}
