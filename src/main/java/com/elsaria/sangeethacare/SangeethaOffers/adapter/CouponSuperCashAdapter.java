/*
 * Binds the super cash coupons of one wallet offer and reads that offer's styling, a background
 * image URL and colour strings, from AppPreference on every bind. Rows whose status is exactly
 * "NOT-USED" show a cancel control with a background derived from the button colour. Other rows
 * hide it and colour the coupon code with the field colour instead. Tapping cancel hands the row's
 * WalletSuperCashCouponItem to the WalletListClick given to the constructor, which decides what
 * cancelling does.
 */
package com.elsaria.sangeethacare.SangeethaOffers.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.SangeethaOffers.model.WalletListSuperCashItem;
import com.elsaria.sangeethacare.SangeethaOffers.model.WalletSuperCashCouponItem;
import com.elsaria.sangeethacare.SangeethaOffers.repository.WalletListClick;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.CancelSuperCash;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CouponSuperCashAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<WalletSuperCashCouponItem> offers;
    /**
     * Overwritten from AppPreference at the start of each bind, so every row is styled from
     * whatever wallet item is stored at that moment.
     */
    WalletListSuperCashItem superCashItem;
    private CancelSuperCash cancelSuperCash;
    AppPreference appPreference;
    WalletListClick walletClickListener;
    public CouponSuperCashAdapter(List<WalletSuperCashCouponItem> offerItems, Context context, WalletListClick wlc) {
        this.context = context;
        this.offers = offerItems;
        // Built once from the constructor's context, which also inflates rows, so nothing here
        // waits on onCreateViewHolder for a context.
        appPreference = new AppPreference(context);
        this.walletClickListener = wlc;
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns a SuperCashHolder, so this cast holds for every
        // row.
        SuperCashHolder holders = (SuperCashHolder) holder;
        superCashItem = appPreference.getWalleSuperCash();
        // Uses the holder's own adapter position instead of the position argument; the item picked
        // with it is the one the cancel click reports.
        int adapterPosition = holders.getAdapterPosition();
        final WalletSuperCashCouponItem walletSuperItem = this.offers.get(adapterPosition);
        String bgImage = superCashItem.getOffer_coupon_bg();
        String amountColor = superCashItem.getAmount_color();
        String couponTT = superCashItem.getCoupon_text_color();
        String btnColor = superCashItem.getButton_bg_color();
        String btnTextcolor = superCashItem.getButton_text_color();
        String statusColor = superCashItem.getStatus_color();
        // field_color colours the title on every row and the coupon code on rows that are not
        // NOT-USED.
        String dateColor = superCashItem.getField_color();

        Picasso.get().load(bgImage)
                .into(holders.backgroundImage);

        holders.title.setText(walletSuperItem.getModelName());
        holders.title.setTextColor(Color.parseColor(dateColor));
        // rs_symbol is a format pattern filled with the discount amount.
        String rs = String.format(context.getString(R.string.rs_symbol),walletSuperItem.getDiscountAmount());
        holders.amount.setText(rs);
        holders.amount.setTextColor(Color.parseColor(amountColor));

        holders.status.setText(walletSuperItem.getCouponStatus());
        holders.status.setTextColor(Color.parseColor(statusColor));

        Drawable btnDrawable = context.getResources().getDrawable(R.drawable.button_bg);
        // An AppConstants helper derives the cancel background from button_bg, the button colour
        // and the value 5.
        Drawable cancelBg =AppConstants.setColorStroke(btnDrawable,Color.parseColor(btnColor),5);
        // Exact, case-sensitive comparison; any other status, including one with different casing,
        // takes the else branch and hides cancel.
        if(walletSuperItem.getCouponStatus().equals("NOT-USED")){
            holders.cancel.setVisibility(View.VISIBLE);
            holders.cancel.setBackground(cancelBg);
            holders.couponCode.setText("Coupon Code: "+walletSuperItem.getCouponCode());
            holders.couponCode.setTextColor(Color.parseColor(couponTT));

        }else {
            holders.cancel.setVisibility(View.GONE);
            holders.couponCode.setText("Coupon Code: "+walletSuperItem.getCouponCode());
            holders.couponCode.setTextColor(Color.parseColor(dateColor));
        }

        // button_bg is loaded a second time for the row outline, coloured with the same button
        // colour.
        Drawable drawable = context.getResources().getDrawable(R.drawable.button_bg);
        Drawable strokeSC =AppConstants.setStroke(drawable,Color.parseColor(btnColor));
        holders.superCashLayout.setBackground(strokeSC);

        // A new listener is set on every bind, so the click reports the item captured for this
        // bind and not one from an earlier row that used the same holder.
        holders.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                walletClickListener.getId(walletSuperItem);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates with the constructor's context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.super_cash_list_item, viewGroup, false);
        return new SuperCashHolder(view);
    }

    private class SuperCashHolder extends RecyclerView.ViewHolder{
        private AppCompatTextView title,date,couponCode,amount,cancel,status;
        AppCompatImageView backgroundImage;
        RelativeLayout superCashLayout;

        private SuperCashHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            date = itemView.findViewById(R.id.date);
            couponCode = itemView.findViewById(R.id.coupon_code);
            amount = itemView.findViewById(R.id.amount);
            cancel = itemView.findViewById(R.id.cancel);
            status = itemView.findViewById(R.id.status);
            backgroundImage = itemView.findViewById(R.id.bgListImage);
            superCashLayout = itemView.findViewById(R.id.supercashLayout);
        }
    }
}
