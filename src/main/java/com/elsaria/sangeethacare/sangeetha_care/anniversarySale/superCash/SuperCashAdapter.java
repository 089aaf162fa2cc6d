/*
 * Lists super cash history entries, each showing the model name, amount and status. For unused
 * coupons it also shows a cancel control that passes the entry to the CancelSuperCash callback
 * given to the constructor. SuperCashHolder finds the row views once per inflated row, and
 * onBindViewHolder fills them from the list item.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.CancelSuperCash;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.history.SuperCashHistoryItem;
import com.elsaria.sangeethacare.utils.AppConstants;

import java.util.List;

public class SuperCashAdapter extends RecyclerView.Adapter {

    private List<SuperCashHistoryItem> offers;
    private Context context;
    private CancelSuperCash cancelSuperCash;

    /**
     * The list is kept by reference, so changes to it appear in the list only after the adapter is
     * notified.
     */
    public SuperCashAdapter(List<SuperCashHistoryItem> offers, Context context, CancelSuperCash cancelSuperCash) {
        this.context = context;
        this.offers = offers;
        this.cancelSuperCash = cancelSuperCash;
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    /**
     * The status must be non-null, since equals is called on it. Only NOT-USED shows the cancel
     * control and the coupon code; every other status hides the cancel control and shows the used
     * invoice number instead.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        SuperCashHolder superCashHolder = (SuperCashHolder) viewHolder;
        int index = superCashHolder.getAdapterPosition();
        SuperCashHistoryItem offer = offers.get(index);
        superCashHolder.title.setText(offer.getModelName());
        superCashHolder.amount.setText(offer.getCouponAmount());
        superCashHolder.status.setText(offer.getCouponStatus());
        if(offer.getCouponStatus().equals("NOT-USED")) {
            superCashHolder.cancel.setVisibility(View.VISIBLE);
            superCashHolder.couponCode.setText("Coupon Code: "+offer.getCouponCode());
        }else {
            superCashHolder.cancel.setVisibility(View.GONE);
           superCashHolder.couponCode.setText("Invoice No: "+offer.getUsed_invoice_no());
        }
        // On every bind, AppConstants.setStroke is asked for a background built from button_bg
        // with a fixed stroke colour.
        Drawable drawable = AppConstants.setStroke(context.getResources().getDrawable(R.drawable.button_bg), Color.parseColor("#CF8F71"));
        superCashHolder.supercashLayout.setBackground(drawable);
        // A new listener is set on every bind and captures this bind's offer, so a recycled row
        // always cancels the entry it currently shows.
        superCashHolder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelSuperCash.cancelCoupon(offer);
            }
        });


    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.super_cash_list_item, viewGroup, false);
        return new SuperCashHolder(view);
    }

    /**
     * Holds the views of one super_cash_list_item row, found by id once when the holder is
     * created.
     */
    private class SuperCashHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView title, date, couponCode, amount,cancel,status;
        RelativeLayout supercashLayout;

        private SuperCashHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);

            date = itemView.findViewById(R.id.date);
            couponCode = itemView.findViewById(R.id.coupon_code);
            amount = itemView.findViewById(R.id.amount);
            cancel=itemView.findViewById(R.id.cancel);
            status=itemView.findViewById(R.id.status);
            supercashLayout=itemView.findViewById(R.id.supercashLayout);

        }

    }

}
