/*
 * Binds wallet super-cash coupons into the super_cash_list_item layout, styled with the colours
 * and background image of the wallet item that the constructor reads from AppPreference. Every row
 * shows model name, formatted discount, status and coupon code. A NOT-USED coupon also gets a
 * visible cancel button whose tap passes the coupon to the WalletListClick listener. Rows come
 * straight from the list handed to the constructor.
 */
package com.elsaria.sangeethacare.postCash.adapter;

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
import com.elsaria.sangeethacare.postCash.model.WalletSuperCashCouponItem;
import com.elsaria.sangeethacare.postCash.repository.WalletListClick;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.CancelSuperCash;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CouponSuperCashAdapter extends RecyclerView.Adapter {
    private List<WalletSuperCashCouponItem> offers;
    private CancelSuperCash cancelSuperCash;
    private Context context;
    /**
     * Used in the constructor to read the saved wallet item.
     */
    AppPreference appPreference;
    /**
     * Supplies all colours and the background image: the wallet saved when its card was tapped in
     * the wallet list.
     */
    WalletListSuperCashItem superCashItem;
    /**
     * Receives the coupon of the row whose cancel button is tapped.
     */
    WalletListClick clickListener;

    public CouponSuperCashAdapter(List<WalletSuperCashCouponItem> offers, Context context,WalletListClick clickListener) {
        this.context = context;
        this.offers = offers;
        appPreference=new AppPreference(context);
        // Read once at construction, so a wallet saved later only shows up in a newly built
        // adapter.
        superCashItem=appPreference.getWalleSuperCash();
        this.clickListener=clickListener;
    }


    @Override
    public int getItemCount() {
        return offers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerHolder, int position) {

        SuperCashHolder holder = (SuperCashHolder) recyclerHolder;
        // Reads the row at the holder's adapter position rather than the position argument; the
        // two agree during a normal bind.
        final int pos = holder.getAdapterPosition();
        final WalletSuperCashCouponItem couponItem = offers.get(pos);

        // Each of these values is a colour string for Color.parseColor below, except
        // offer_coupon_bg, which is the image location given to Picasso.
        String offer_coupon_bg=superCashItem.getOffer_coupon_bg();
        String amount_color=superCashItem.getAmount_color();
        String coupon_text_color=superCashItem.getCoupon_text_color();
        String button_bg_color=superCashItem.getButton_bg_color();
        String button_text_color=superCashItem.getButton_text_color();
        String status_color=superCashItem.getStatus_color();
        String field_color=superCashItem.getField_color();

        Picasso.get().load(offer_coupon_bg).into(holder.bgImage);
        holder.title.setText(couponItem.getModelName());
        holder.title.setTextColor(Color.parseColor(field_color));

         String amount=String.format(context.getString(R.string.rs_symbol), couponItem.getDiscountAmount());
        holder.amount.setText(amount);
        holder.amount.setTextColor(Color.parseColor(amount_color));


        holder.status.setText(couponItem.getCouponStatus());
        holder.status.setTextColor(Color.parseColor(status_color));
        // Stroked background in the wallet's button colour, with a stroke width of 5 passed to
        // AppConstants.setColorStroke; only the cancel button of a NOT-USED row uses it.
        Drawable bgDrawable = AppConstants.setColorStroke(context.getResources().getDrawable(R.drawable.button_bg),Color.parseColor(button_bg_color),5);

        // NOT-USED shows cancel and draws the code in the coupon text colour. Any other status
        // hides cancel and draws the code in the field colour, like the title.
        if (couponItem.getCouponStatus().equals("NOT-USED")) {
            holder.cancel.setVisibility(View.VISIBLE);
            holder.cancel.setBackground(bgDrawable);
            holder.couponCode.setText("Coupon Code: " + couponItem.getCouponCode());
            holder.couponCode.setTextColor(Color.parseColor(coupon_text_color));
        } else {
            holder.cancel.setVisibility(View.GONE);


            holder.couponCode.setText("Coupon Code: " + couponItem.getCouponCode());
            holder.couponCode.setTextColor(Color.parseColor(field_color));
        }

        // The row outline uses the same button colour as the cancel background.
        Drawable drawable = AppConstants.setStroke(context.getResources().getDrawable(R.drawable.button_bg),Color.parseColor(button_bg_color));
        holder.layout.setBackground(drawable);

        // The listener is replaced on each bind and captures this row's coupon, so a recycled view
        // reports the coupon it currently shows.
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.getId(couponItem);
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
     * Same view ids as the history holder, plus bgListImage, which receives the Picasso
     * background.
     */
    private class SuperCashHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView title;
        private AppCompatTextView date;
        private AppCompatTextView couponCode;
        private AppCompatTextView amount;
        private AppCompatTextView cancel;
        private AppCompatTextView status;
        AppCompatImageView bgImage;
        RelativeLayout layout;

        private SuperCashHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            date = itemView.findViewById(R.id.date);
            couponCode = itemView.findViewById(R.id.coupon_code);
            amount = itemView.findViewById(R.id.amount);
            cancel = itemView.findViewById(R.id.cancel);
            status = itemView.findViewById(R.id.status);
            bgImage=itemView.findViewById(R.id.bgListImage);
            layout=itemView.findViewById(R.id.supercashLayout);
        }
    }
}
