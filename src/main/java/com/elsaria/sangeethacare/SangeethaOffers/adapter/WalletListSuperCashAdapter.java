/*
 * Shows wallet offers as cards, each with a banner image loaded by Picasso, a gradient-styled
 * balance area and the offer's super cash amount. A tap replaces the wallet item kept in
 * AppPreference with the tapped one. It then opens WalletSuperCashHistory with the offer id and
 * the logged-in user's registration id as extras, so the stored item is in place before that
 * screen starts. context and appPreference are assigned only in onCreateViewHolder, which
 * RecyclerView calls before binding any row.
 */
package com.elsaria.sangeethacare.SangeethaOffers.adapter;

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
import com.elsaria.sangeethacare.SangeethaOffers.walletsupercash.WalletSuperCashHistory;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.squareup.picasso.Picasso;

import java.util.List;

public class WalletListSuperCashAdapter extends RecyclerView.Adapter<WalletListSuperCashAdapter.CouponHolder> {
    private List<WalletListSuperCashItem> itemList;
    private static final int COUNTDOWN_UPDATE_INTERVAL = 500;
    /**
     * Taken from the parent view group when a holder is created; used for drawables, strings and
     * starting the history activity.
     */
    private Context context;
    AppPreference appPreference;

    public WalletListSuperCashAdapter(List<WalletListSuperCashItem> itemList) {
        this.itemList = itemList;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final CouponHolder holder, final int position) {
       // white_bg goes through an AppConstants helper with three fixed colours and 15.0F, and the
       // result replaces the balance layout background on every bind.
       Drawable gradientDrawable = context.getResources().getDrawable(R.drawable.white_bg);
        Drawable strokeDrawable = AppConstants.setButtongrTRBL(gradientDrawable,
                Color.parseColor("#eebe47"),Color.parseColor("#e5eb71"),Color.parseColor("#f8dd79"),15.0F);
        holder.balanceLayout.setBackground(strokeDrawable);
        String bgImage = itemList.get(position).getOffer_banner();
        Picasso.get().load(bgImage)
                .into(holder.walletImage);

       // rs_symbol is a format pattern with the super cash amount as its argument.
       String supercash = String.format(context.getString(R.string.rs_symbol), itemList.get(position).getSupercashAmount());
       holder.priceText.setText(supercash);
        holder.walletCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener picks its item with the position this row was bound with.
                String offerId = itemList.get(position).getsOfferID();
                // Needs login data already saved in AppPreference; its registration id is sent as
                // user_id.
                String id = appPreference.getLoginData().getRegistrationId();
                // Clearing and then saving leaves the tapped item stored before the activity is
                // started.
                appPreference.clearWalletSuperCash();
                appPreference.saveWalletSuperCash(itemList.get(position));
                context.startActivity(new Intent(context, WalletSuperCashHistory.class)
                        .putExtra("offer_id",offerId)
                        .putExtra("user_id",id));
            }
        });
    }


    @NonNull
    @Override
    public CouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        // Recreated for each new holder from the parent's context; the click listener reads it.
        this.appPreference = new AppPreference(context);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sc_wallet_list_item,parent,false);
        return new CouponHolder(view);
    }

    class CouponHolder extends RecyclerView.ViewHolder{
        AppCompatImageView walletImage;
        AppCompatTextView priceText;
        LinearLayout balanceLayout;
        CardView walletCard;
        CouponHolder(@NonNull View itemView) {
            super(itemView);
            walletImage = itemView.findViewById(R.id.img_Wallet_List);
            priceText = itemView.findViewById(R.id.walletPrice);
            balanceLayout = itemView.findViewById(R.id.walletBalance);
            walletCard = itemView.findViewById(R.id.cardWallet);
        }
    }
}
