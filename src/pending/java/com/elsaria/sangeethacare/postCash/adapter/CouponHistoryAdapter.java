/*
 * Binds coupon history items into cards whose colours and background image come from one
 * OfferListModel, and runs a per-card countdown for unused coupons. For a NOT-USED coupon, the
 * creation timestamp in dd-MM-yyyy kk:mm:ss form is parsed and one hour is added. A Runnable on
 * the holder's Handler then rewrites the countdown text every 500 ms until CalendarUtils returns
 * empty text. Binding cancels any pending update before reusing a holder, and
 * onViewAttachedToWindow restarts the loop when a card comes back on screen.
 */
package com.elsaria.sangeethacare.postCash.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.postCash.model.CouponHistoryItem;
import com.elsaria.sangeethacare.postCash.model.OfferListModel;
import com.elsaria.sangeethacare.utils.CalendarUtils;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CouponHistoryAdapter extends RecyclerView.Adapter<CouponHistoryAdapter.CouponHolder> {
    private List<CouponHistoryItem> itemList;
    /**
     * Shared styling for every row: hex colour strings for Color.parseColor and the background
     * image location handed to Picasso.
     */
    OfferListModel offerListModel;
    /**
     * Countdown refresh period in milliseconds.
     */
    private static final int COUNTDOWN_UPDATE_INTERVAL = 500;

    /**
     * Not set by the constructor but taken from the parent in onCreateViewHolder, which must run
     * before a holder is bound.
     */
    private Context context;

    public CouponHistoryAdapter(List<CouponHistoryItem> itemList,OfferListModel oLModel) {
        this.itemList = itemList;
        this.offerListModel=oLModel;

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull CouponHolder holder, int position) {
        // Drops any update still queued from the row this holder showed before, so the old
        // countdown stops writing into this text view.
        holder.countdownHandler.removeCallbacksAndMessages(null);
        // Nulled so onViewAttachedToWindow does not restart the previous row's countdown when this
        // row has none.
        holder.countdownRunnable = null;
        // Cleared on each bind; it stays empty for coupons that are not NOT-USED.
        holder.startDate.setText("");
        holder.modelName.setText(itemList.get(position).getModelName());
        holder.modelName.setTextColor(Color.parseColor(offerListModel.getModel_color()));

        holder.couponCode.setText(itemList.get(position).getCouponCode());
        holder.couponCode.setTextColor(Color.parseColor(offerListModel.getCoupon_color()));

        holder.status.setText(itemList.get(position).getCouponStatus());
        holder.status.setTextColor(Color.parseColor(offerListModel.getStatus_color()));

        // R.string.rs_symbol is used as a format pattern, with the discount amount as its
        // argument.
        holder.couponValue.setText(String.format(context.getString(R.string.rs_symbol), itemList.get(position).getDiscountAmount()));
        holder.couponValue.setTextColor(Color.parseColor(offerListModel.getAmount_color()));

        holder.createdDate.setText(itemList.get(position).getCreatedAt());
        holder.createdDate.setTextColor(Color.parseColor(offerListModel.getDate_color()));
        holder.cardView.setCardBackgroundColor(Color.parseColor(offerListModel.getHistory_bg_color()));
        holder.couponTitle.setTextColor(Color.parseColor(offerListModel.getCoupon_text_color()));
        String image=offerListModel.getOffer_coupon_bg();
        // Picasso loads asynchronously and replaces the recycled image in bgImage when the new one
        // arrives.
        Picasso.get().load(image).into(holder.bgImage);
        String endDate="";
        String startTime="";
        if (itemList.get(position).getCouponStatus().equals("NOT-USED")){
            // createdAt must hold a time part after a space; for dd-MM-yyyy 14:20:10 this yields
            // 14:20:10, which is then split on colons.
            startTime=itemList.get(position).getCreatedAt().split(" ")[1];
            SimpleDateFormat sdf;
            String[] h= startTime.split(":");

            Calendar cal = Calendar.getInstance();
            // kk is the 1-24 hour-of-day field. The same pattern formats the end time here and
            // parses it inside the runnable, so the two must stay identical.
            sdf = new SimpleDateFormat("dd-MM-yyyy kk:mm:ss", Locale.ENGLISH);
            try {
                cal.setTime(sdf.parse(itemList.get(position).getCreatedAt()));
                int hour=Integer.parseInt(h[0]);
                int minute=Integer.parseInt(h[1]);
                int second=Integer.parseInt(h[2]);
                // the coupon counts down for one hour after creation
                cal.add(Calendar.HOUR_OF_DAY, 1);
                // For example, a creation time of 14:20:10 gives an end time of 15:20:10 on the
                // same day, and this string is what each tick counts down to.
                endDate = sdf.format(cal.getTime());
                // The runnable re-posts itself every 500 ms while the countdown text is non-empty
                // and the card is attached to a window.
                // An empty countdown stops the loop and hides the view.
                final Handler handler = holder.countdownHandler;
                // An effectively final copy is needed so the anonymous Runnable can capture it.
                String finalEndDate = endDate;
                // Made visible again because an earlier expiry on this recycled holder may have
                // set it to GONE.
                holder.startDate.setVisibility(View.VISIBLE);
                holder.countdownRunnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (finalEndDate!=null){
                                SimpleDateFormat sdf;
                                sdf = new SimpleDateFormat("dd-MM-yyyy kk:mm:ss", Locale.ENGLISH);
                                // Re-parses the end time on every tick, and CalendarUtils turns
                                // the resulting Date into the remaining-time text.
                                Date date = sdf.parse(finalEndDate);
                                String remainingTime = CalendarUtils.getCountdownText(context,date).toString();

                                if (TextUtils.isEmpty(remainingTime)) {
                                    holder.startDate.setVisibility(View.GONE);
                                } else {

                                    holder.startDate.setText(remainingTime);
                                    // A detached card stops re-posting, and onViewAttachedToWindow
                                    // starts the loop again when the card returns.
                                    if (ViewCompat.isAttachedToWindow(holder.itemView)) {
                                        handler.postDelayed(this, COUNTDOWN_UPDATE_INTERVAL);
                                    }
                                }

                                // The date colour is reapplied on every tick, including the final
                                // one that hides the view.
                                holder.startDate.setTextColor(Color.parseColor(offerListModel.getDate_color()));
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                };
                // The first tick runs after 500 ms, so the countdown line stays blank for that
                // first half second.
                handler.postDelayed(holder.countdownRunnable, COUNTDOWN_UPDATE_INTERVAL);

            } catch (ParseException e) {
                // When createdAt does not parse, no countdown is scheduled and the line keeps its
                // cleared text.
                e.printStackTrace();
            }


        }

    }

    /**
     * Removes before posting so a runnable still queued from the bind is not doubled; otherwise
     * each reattach could add another update loop.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull CouponHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.countdownRunnable != null) {
            holder.countdownHandler.removeCallbacks(holder.countdownRunnable);
            holder.countdownHandler.postDelayed(holder.countdownRunnable, COUNTDOWN_UPDATE_INTERVAL);
        }
    }

    @NonNull
    @Override
    public CouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.newyear_coupon_item, parent, false);
        return new CouponHolder(view);
    }

    class CouponHolder extends RecyclerView.ViewHolder {
        private TextView modelName;

        private TextView couponCode;
        private TextView status;
        private TextView couponValue;
        MaterialCardView cardView;
        AppCompatImageView bgImage;
        private TextView createdDate;
        private TextView couponTitle;
        private TextView startDate;
        /**
         * A no-argument Handler uses the looper of the thread that creates the holder, so the
         * runnable's view updates run on that thread.
         */
        final Handler countdownHandler = new Handler();
        /**
         * Set only for NOT-USED coupons whose date parsed, and null otherwise.
         */
        Runnable countdownRunnable;
        CouponHolder(@NonNull View itemView) {
            super(itemView);
            startDate=itemView.findViewById(R.id.start_date);
            cardView=itemView.findViewById(R.id.couponItem);
            modelName = itemView.findViewById(R.id.model_name);
            couponCode = itemView.findViewById(R.id.coupon_code);
            bgImage=itemView.findViewById(R.id.imgBg);
            couponTitle=itemView.findViewById(R.id.couponTitle);
            status = itemView.findViewById(R.id.status);
            couponValue = itemView.findViewById(R.id.coupon_value);
            createdDate = itemView.findViewById(R.id.create_date);
        }
    }
}
