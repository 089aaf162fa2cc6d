/*
 * Binds post-cash history entries into the super-cash list item layout and forwards cancel taps to
 * a CancelPostCash callback. Each row shows model name, amount and status. A NOT-USED entry gets a
 * visible cancel button and its coupon code. Any other status hides cancel and shows the invoice
 * number used, or blanks the code line when there is none. Rows are read straight from the list
 * given to the constructor, so the owner must notify the adapter after changing it.
 */
package com.elsaria.sangeethacare.postCash.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.postCash.CancelPostCash;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.postCash.PostCashHistory;
import com.elsaria.sangeethacare.utils.AppConstants;

import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type, so each bind casts its holder back to SuperCashHolder.
 */
public class HistoryPostCashAdapter extends RecyclerView.Adapter {
    private List<PostCashHistory> offers;
    private CancelPostCash  cancelSuperCash;
    private Context context;

    public HistoryPostCashAdapter(List<PostCashHistory> offers, Context context, CancelPostCash cancelSuperCash) {
        this.context = context;
        this.offers = offers;
        this.cancelSuperCash=cancelSuperCash;
    }


    @Override
    public int getItemCount() {
        return offers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerHolder, int position) {

        SuperCashHolder holder = (SuperCashHolder) recyclerHolder;
        // The entry is taken at the holder's adapter position rather than the position argument;
        // the two agree during a normal bind.
        final int pos = holder.getAdapterPosition();
        final PostCashHistory  postCashHistory = offers.get(pos);

        holder.title.setText(postCashHistory.getModel_name());
        holder.amount.setText(postCashHistory.getCouponAmount());
        holder.status.setText(postCashHistory.getCouponStatus());
        // Reset on every bind because a recycled holder may still be INVISIBLE from an earlier row
        // that had no invoice number.
        holder.couponCode.setVisibility(View.VISIBLE);

        // The comparison is exact and case-sensitive, so only the literal NOT-USED offers cancel.
        if (postCashHistory.getCouponStatus().equals("NOT-USED")) {
            holder.cancel.setVisibility(View.VISIBLE);
            holder.couponCode.setText("Coupon Code: " + postCashHistory.getCouponCode());
        }
        else {
            holder.cancel.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(postCashHistory.getUsedInvoiceNo())) {
                holder.couponCode.setText("Invoice No: " + postCashHistory.getUsedInvoiceNo());
            } else {
                // INVISIBLE rather than GONE keeps the space of the code line, so the row keeps
                // its shape.
                holder.couponCode.setVisibility(View.INVISIBLE);
            }
        }

        Drawable drawable = AppConstants.setStroke(context.getResources().getDrawable(R.drawable.button_bg),Color.parseColor("#CF8F71"));
        holder.layout.setBackground(drawable);

        // A new listener is set on each bind, capturing this row's entry, so a recycled view
        // cancels the coupon it currently shows.
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelSuperCash.cancelPostcash(postCashHistory);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.super_cash_list_item, parent, false);
        return new SuperCashHolder(view);
    }


    /**
     * Caches the views of one super_cash_list_item row; layout is the container that receives the
     * stroked background.
     */
    private class SuperCashHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView title;
        private AppCompatTextView date;
        private AppCompatTextView couponCode;
        private AppCompatTextView amount;
        private AppCompatTextView cancel;
        private AppCompatTextView status;
        RelativeLayout layout;

        private SuperCashHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            date = itemView.findViewById(R.id.date);
            couponCode = itemView.findViewById(R.id.coupon_code);
            amount = itemView.findViewById(R.id.amount);
            cancel = itemView.findViewById(R.id.cancel);
            status = itemView.findViewById(R.id.status);
            layout=itemView.findViewById(R.id.supercashLayout);
        }
    }
}
