/*
 * Shows super-cash wallets from a plain list of WalletListSuperCashItem, using the same card
 * layout, gradient and amount format as the post-cash list. Context and AppPreference are captured
 * in onCreateViewHolder and used later by binds and taps. Unlike the post-cash adapter, it handles
 * taps itself: it saves the tapped item in AppPreference, then starts WalletSuperCashHistory with
 * the offer and user ids. Saving before starting the screen matters, because the comment at the
 * tap says that screen reads the saved wallet.
 */
package com.elsaria.sangeethacare.postCash.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.SangeethaOffers.model.WalletListSuperCashItem;
import com.elsaria.sangeethacare.postCash.walletsupercash.WalletSuperCashHistory;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.squareup.picasso.Picasso;

import java.util.List;

public class WalletListSuperCashAdapter extends RecyclerView.Adapter<WalletListSuperCashAdapter.CouponHolder> {

    /**
     * Its size is the row count, so it must be non-null. Rows are read by index at bind time and
     * again at tap time.
     */
    private List<WalletListSuperCashItem> itemList;
    private Context context;
    AppPreference appPreference;
    private static final int COUNTDOWN_UPDATE_INTERVAL = 500;

    public WalletListSuperCashAdapter(List<WalletListSuperCashItem> list) {
        this.itemList = list;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CouponHolder holder, int position) {
        // Each bind builds its own gradient from white_bg and the three fixed colours, the same as
        // in the post-cash list.
        Drawable drawable = context.getResources().getDrawable(R.drawable.white_bg);
        Drawable rightBackground = AppConstants.setButtongrTRBL(drawable, Color.parseColor("#eebe47"),
                Color.parseColor("#e5eb71"),Color.parseColor("#f8dd79"), 15);
        holder.balanceLayout.setBackground(rightBackground);
        // The card image is the offer banner, not offer_icon.
        String supercash_image = itemList.get(position).getOffer_banner();
        Picasso.get().load(supercash_image).into(holder.image);
        // The amount text goes into the rs_symbol format string. For example, a format holding one
        // %s with the amount "250" shows the symbol followed by 250.
        String amount = String.format(context.getString(R.string.rs_symbol),itemList.get(position).getSupercashAmount());
        holder.priceText.setText(amount);
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id comes from the item's supercash_offer_id key and is read when the card is
                // tapped.
                String offer_id=itemList.get(position).getsOfferID();
                // The user id is the registration id from the login data saved in AppPreference.
                String user_id=appPreference.getLoginData().getRegistrationId();
                // The tapped wallet replaces the saved one; the history and calculator screens read
                // its colours from there. The ids reach the history screen as the "offer_id" and
                // "user_id" extras, so it must read them under those exact keys.
                appPreference.clearWalletSuperCash();
                appPreference.saveWalletSuperCash(itemList.get(position));
                // This context is the RecyclerView parent's context, captured in
                // onCreateViewHolder.
                context.startActivity(new Intent(context, WalletSuperCashHistory.class)
                        .putExtra("offer_id",offer_id)
                        .putExtra("user_id",user_id));
            }
        });
    }

    @NonNull
    @Override
    public CouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Binds and taps reuse these two values for the adapter's whole life.
        context = parent.getContext();
        appPreference = new AppPreference(context);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sc_wallet_list_item, parent, false);
        return new CouponHolder(view);
    }

    /**
     * Caches the image, price text, balance layout and card once per inflated row.
     */
    class CouponHolder extends RecyclerView.ViewHolder {

        AppCompatImageView image;
        AppCompatTextView priceText;
        LinearLayout balanceLayout;
        CardView cardView;

        CouponHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.img_Wallet_List);
            priceText =itemView.findViewById(R.id.walletPrice);
            balanceLayout = itemView.findViewById(R.id.walletBalance);
            cardView =  itemView.findViewById(R.id.cardWallet);
        }
    }
}
