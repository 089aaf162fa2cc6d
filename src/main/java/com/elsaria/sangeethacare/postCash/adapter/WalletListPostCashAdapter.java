/*
 * Binds a WalletDetails response to a RecyclerView of wallet cards. Each card shows a banner
 * loaded with Picasso, an amount formatted through the rs_symbol string resource, and a
 * three-colour gradient behind the balance area. The Context and AppPreference are captured in
 * onCreateViewHolder, so binding relies on RecyclerView creating a holder before it binds one. A
 * tap does not navigate here: it hands the offer id, the logged-in registration id, the row's item
 * and the tag "postCash" to the PostCashItemClick callback.
 */
package com.elsaria.sangeethacare.postCash.adapter;

import android.content.Context;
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
import com.elsaria.sangeethacare.m_commerce.model.postCash.PostCashItemClick;
import com.elsaria.sangeethacare.m_commerce.model.postCash.PostCashWalletDetails;
import com.elsaria.sangeethacare.m_commerce.model.postCash.WalletDetails;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.squareup.picasso.Picasso;

public class WalletListPostCashAdapter extends RecyclerView.Adapter<WalletListPostCashAdapter.CouponHolder> {

    /**
     * Rows are read through getWalletDetails() on every count, bind and tap, so that list must be
     * non-null and must not be replaced without notifying the adapter.
     */
    private WalletDetails itemList;
    private Context context;
    /**
     * Created with the parent's context in onCreateViewHolder; the tap handler reads the saved
     * login data through it.
     */
    AppPreference appPreference;
    private static final int COUNTDOWN_UPDATE_INTERVAL = 500;
    PostCashItemClick itemClick;

    public WalletListPostCashAdapter(WalletDetails list, PostCashItemClick postCashItemClick) {
        this.itemList = list;
        this.itemClick=postCashItemClick;
    }

    @Override
    public int getItemCount() {
        return itemList.getWalletDetails().size();
    }

    @Override
    public void onBindViewHolder(@NonNull CouponHolder holder, int position) {
        // A new gradient drawable is built on every bind from white_bg, three fixed colours and
        // 15; it is not shared between rows.
        Drawable drawable = context.getResources().getDrawable(R.drawable.white_bg);
        Drawable rightBackground = AppConstants.setButtongrTRBL(drawable, Color.parseColor("#eebe47"),
                Color.parseColor("#e5eb71"),Color.parseColor("#f8dd79"), 15);
        holder.balanceLayout.setBackground(rightBackground);
        String supercash_image = itemList.getWalletDetails().get(position).getSupercashBgUrl();
        Picasso.get().load(supercash_image).into(holder.image);
        // rs_symbol is used as a format string, so it must hold one specifier that takes the
        // amount text.
        String amount = String.format(context.getString(R.string.rs_symbol),itemList.getWalletDetails()
                .get(position).getSupercashAmount());
        holder.priceText.setText(amount);
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler reads the row at the position captured when this holder was bound.
                String offer_id=itemList.getWalletDetails().get(position).getSupercashOfferId();
                String user_id=appPreference.getLoginData().getRegistrationId();
                // The literal "postCash" lets the shared callback tell which list the tap came
                // from.
                itemClick.getItemData(offer_id,user_id,itemList.getWalletDetails().get(position),"postCash");
            }
        });
    }

    @NonNull
    @Override
    public CouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored for onBindViewHolder, which has no parent of its own to ask for a context.
        context = parent.getContext();
        appPreference = new AppPreference(context);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sc_wallet_list_item, parent, false);
        return new CouponHolder(view);
    }

    /**
     * Looks up the four card views once, so binds only set their content.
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
