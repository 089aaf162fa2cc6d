/*
 * Binds a list of coupon history rows and styles every text, card and background image from one
 * shared OfferListModel, whose colour strings go through Color.parseColor. For a row whose status
 * is exactly "NOT-USED", bind works out an end time one hour after the created timestamp. It then
 * starts a Runnable on the holder's own Handler that rewrites the countdown label every 500 ms.
 * Bind and onViewRecycled cancel that Runnable so a reused holder never ticks for an old row, and
 * onViewAttachedToWindow reposts it because the Runnable stops rescheduling itself while the row
 * is off-window.
 */
package com.elsaria.sangeethacare.SangeethaOffers.adapter;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.SangeethaOffers.model.CouponHistoryItem;
import com.elsaria.sangeethacare.SangeethaOffers.model.OfferListModel;
import com.elsaria.sangeethacare.utils.CalendarUtils;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CouponHistoryAdapter extends RecyclerView.Adapter<CouponHistoryAdapter.CouponHolder> {
    private List<CouponHistoryItem> itemList;
    /**
     * Delay in milliseconds before the first countdown tick and between later ticks, so the label
     * refreshes about twice a second.
     */
    private static final int COUNTDOWN_UPDATE_INTERVAL = 500;
    /**
     * Assigned from the parent in onCreateViewHolder, which runs before any bind, and then read by
     * bind for the currency string and by each countdown tick.
     */
    private Context context;
    /**
     * One styling model for all rows; each colour getter must return a string that
     * Color.parseColor accepts, or bind throws IllegalArgumentException.
     */
    OfferListModel offerListModel;

    public CouponHistoryAdapter(List<CouponHistoryItem> itemList,OfferListModel offerListModel) {
        this.itemList = itemList;
        this.offerListModel = offerListModel;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final CouponHolder holder, final int position) {
        // A holder may arrive still carrying the previous row's countdown, so it is cancelled and
        // cleared before anything is rebound; otherwise the old Runnable would keep writing into
        // this row's label.
        holder.countdownHandler.removeCallbacks(holder.countdownRunnable);
        holder.countdownRunnable = null;
        holder.modelName.setText(itemList.get(position).getModelName());
        holder.modelName.setTextColor(Color.parseColor(offerListModel.getModel_color()));
        holder.couponCode.setText(itemList.get(position).getCouponCode());
        holder.couponCode.setTextColor(Color.parseColor(offerListModel.getCoupon_color()));
        holder.status.setText(itemList.get(position).getCouponStatus());
        holder.status.setTextColor(Color.parseColor(offerListModel.getStatus_color()));
        // rs_symbol is used as a format pattern with the discount amount as its single argument.
        holder.couponValue.setText(String.format(context.getString(R.string.rs_symbol),itemList.get(position).getDiscountAmount()));
        holder.couponValue.setTextColor(Color.parseColor(offerListModel.getAmount_color()));
        holder.createdDate.setText(itemList.get(position).getCreatedAt());
        holder.createdDate.setTextColor(Color.parseColor(offerListModel.getDate_color()));
        holder.couponCard.setCardBackgroundColor(Color.parseColor(offerListModel.getHistory_bg_color()));
        holder.couponTitle.setTextColor(Color.parseColor(offerListModel.getCoupon_text_color()));
        String bgImage = offerListModel.getOffer_coupon_bg();
        Picasso.get().load(bgImage)
                .into(holder.backgroundImage);

        // Exact, case-sensitive match; any other status hides the countdown label in the else
        // branch.
        if(itemList.get(position).getCouponStatus().equals("NOT-USED")){

            String date = itemList.get(position).getCreatedAt();
            // Takes the part after the first space, the time of day, and splits it on colons, so
            // "14:30:00" gives 14, 30 and 00.
            String date1 = date.split(" ")[1];
            String dat[] = date1.split(":");
            Calendar calendar = Calendar.getInstance();
            // kk is the 1–24 hour field; the same pattern parses createdAt, formats the end time
            // and parses it again on each tick.
            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy kk:mm:ss", Locale.ENGLISH);
            try {
                calendar.setTime(dateFormat.parse(itemList.get(position).getCreatedAt()));
                int hr = Integer.parseInt((dat[0]));
                int min = Integer.parseInt((dat[1]));
                int sec = Integer.parseInt((dat[2]));
                // The countdown ends one hour after creation, and Calendar carries the day over,
                // so a coupon created at 23:30 ends at 00:30 on the next day.
                calendar.add(Calendar.HOUR_OF_DAY,1);
                String endDate = dateFormat.format(calendar.getTime());
                final Handler handler = holder.countdownHandler;
                holder.startDate.setVisibility(View.VISIBLE);
                // The Runnable reposts itself every 500 ms while the countdown text is not empty
                // and the row is attached to a window.
                // Once the text is empty it hides startDate and stops.
                holder.countdownRunnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (endDate != null) {
                                // Parsed again on every tick because endDate is held as text;
                                // CalendarUtils computes the countdown text against this Date.
                                Date date = new SimpleDateFormat("dd-MM-yyyy kk:mm:ss", Locale.ENGLISH).parse(endDate);
                                String txtCountdown = CalendarUtils.getCountdownText(context, date).toString();
                                if (TextUtils.isEmpty(txtCountdown)) {
                                    holder.startDate.setVisibility(View.GONE);
                                } else {
                                    holder.startDate.setText(txtCountdown);
                                    // A null window token means the row is detached, so the chain
                                    // stops here and onViewAttachedToWindow restarts it.
                                    if (holder.itemView.getWindowToken() != null) {
                                        handler.postDelayed(this, COUNTDOWN_UPDATE_INTERVAL);
                                    }
                                }
                                holder.startDate.setTextColor(Color.parseColor(offerListModel.getDate_color()));
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                };
                // The first tick is delayed by one interval rather than run at once.
                handler.postDelayed(holder.countdownRunnable, COUNTDOWN_UPDATE_INTERVAL);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            holder.startDate.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewRecycled(@NonNull CouponHolder holder) {
        holder.countdownHandler.removeCallbacks(holder.countdownRunnable);
        holder.countdownRunnable = null;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CouponHolder holder) {
        // Only rows bound with a countdown have a Runnable; removing it before reposting keeps a
        // single tick chain even if one is still queued.
        if (holder.countdownRunnable != null) {
            holder.countdownHandler.removeCallbacks(holder.countdownRunnable);
            holder.countdownHandler.postDelayed(holder.countdownRunnable, COUNTDOWN_UPDATE_INTERVAL);
        }
    }

    @NonNull
    @Override
    public CouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.newyear_coupon_item,parent,false);
        return new CouponHolder(view);
    }

    class CouponHolder extends RecyclerView.ViewHolder{
        private TextView startDate;
        private TextView modelName;
        private TextView couponCode;
        private TextView couponValue;
        private TextView createdDate;
        private TextView status;
        AppCompatImageView backgroundImage;
        MaterialCardView couponCard;
        private TextView couponTitle;
        /**
         * Handler() binds to the Looper of the thread that creates the holder, the UI thread here,
         * so ticks run where views may be touched.
         */
        final Handler countdownHandler = new Handler();
        /**
         * Set only for NOT-USED rows in bind and nulled on rebind and recycle;
         * onViewAttachedToWindow checks it to decide whether to restart.
         */
        Runnable countdownRunnable;

        CouponHolder(@NonNull View itemView) {
            super(itemView);
            startDate = itemView.findViewById(R.id.start_date);
            couponCard = itemView.findViewById(R.id.couponItem);
            modelName = itemView.findViewById(R.id.model_name);
            couponCode = itemView.findViewById(R.id.coupon_code);
            backgroundImage = itemView.findViewById(R.id.imgBg);
            couponTitle = itemView.findViewById(R.id.couponTitle);
            status = itemView.findViewById(R.id.status);
            couponValue = itemView.findViewById(R.id.coupon_value);
            createdDate = itemView.findViewById(R.id.create_date);
        }
    }
}
