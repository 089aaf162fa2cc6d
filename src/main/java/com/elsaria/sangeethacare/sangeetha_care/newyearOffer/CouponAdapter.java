/*
 * Fills a RecyclerView with coupon history rows. For a coupon whose status is "NOT-USED" it shows
 * a live countdown to one hour after the coupon's creation time. Each holder owns a Handler and at
 * most one Runnable. Binding cancels the holder's old Runnable before building a new one that
 * reposts itself every 500 ms until CalendarUtils returns empty text. An attach-state listener on
 * each row pauses the ticks when the row is detached and resumes them when it is attached again.
 * The Context used for binding is captured in onCreateViewHolder, which RecyclerView always calls
 * before binding a new holder.
 */
package com.elsaria.sangeethacare.sangeetha_care.newyearOffer;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.CouponHistroyItem;
import com.elsaria.sangeethacare.utils.CalendarUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponHolder>{
    /**
     * The caller's list reference is kept, not copied, so changes the owner makes show up after a
     * notify call.
     */
    private List<CouponHistroyItem> itemList;
    private static final int COUNTDOWN_UPDATE_INTERVAL = 500;
    /**
     * Set from the parent in onCreateViewHolder and read in onBindViewHolder and in the countdown
     * Runnable for string resources.
     */
    private Context context;


    public CouponAdapter(List<CouponHistroyItem> itemList) {
        this.itemList = itemList;
    }

    @Override
    public int getItemCount() {
        return itemList.size();

    }

    @Override
    public void onBindViewHolder(@NonNull final CouponHolder holder, int position) {
        // Holders are recycled, so the previous coupon's Runnable must be cancelled first.
        // Otherwise it would keep writing that coupon's countdown into this row's startDate.
        holder.countdownHandler.removeCallbacks(holder.countdownRunnable);
        holder.countdownRunnable = null;

        holder.modelName.setText(itemList.get(position).getModelName());
        holder.couponCode.setText(itemList.get(position).getCouponCode());
        holder.status.setText(itemList.get(position).getCouponStatus());
        holder.couponValue.setText(String.format(context.getString(R.string.rs_symbol), itemList.get(position).getDiscountAmount()));
        holder.createdDate.setText(itemList.get(position).getCreatedAt());

        if (itemList.get(position).getCouponStatus().equals("NOT-USED")){
            holder.startDate.setVisibility(View.VISIBLE);
            String createdAt = itemList.get(position).getCreatedAt();
            // createdAt is expected as "dd-MM-yyyy kk:mm:ss", so splitting on the space puts the
            // time in parts[1]. For example, a time of 13:20:45 splits into "13", "20" and "45".
            String[] parts = createdAt.split(" ");
            String timeCreated = parts[1];
            String[] timeItemParts = timeCreated.split(":");

            Calendar calendar = Calendar.getInstance();
            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy kk:mm:ss", Locale.ENGLISH);
            try {
                calendar.setTime(dateFormat.parse(itemList.get(position).getCreatedAt()));

                int hours = Integer.parseInt(timeItemParts[0]);
                int minutes = Integer.parseInt(timeItemParts[1]);
                int seconds = Integer.parseInt(timeItemParts[2]);
                // The end moment is one hour after creation. A creation time of 13:20:45 gives
                // 14:20:45, and the date rolls over past midnight.
                calendar.add(Calendar.HOUR_OF_DAY, 1);

                // kk formats hours as 1–24, so midnight appears as 24 in this string, and parse
                // reads it back the same way.
                String endDate = dateFormat.format(calendar.getTime());

                final Handler handler = holder.countdownHandler;
                // The runnable reposts itself while the countdown text is non-empty. Once the text
                // is empty it hides startDate and stops reposting. It is paused while the row is
                // detached.
                holder.countdownRunnable = new Runnable() {
                    @Override
                    public void run() {
                        try {

                            if (endDate != null){
                                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy kk:mm:ss", Locale.ENGLISH);
                                final Date nsxDate = sdf.parse(endDate);
                                // The end date is parsed again on each tick, and the countdown
                                // text is worked out against it on that tick.
                                String countdown = CalendarUtils.getCountdownText(context, nsxDate).toString();

                                // While time remains, the text updates and the next tick is queued
                                // 500 ms later. Empty text ends the loop and hides the view.
                                if (!TextUtils.isEmpty(countdown)){
                                    holder.startDate.setText(countdown);
                                    handler.postDelayed(this, COUNTDOWN_UPDATE_INTERVAL);
                                }else {
                                    holder.startDate.setVisibility(View.GONE);
                                }

                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }

                };
                // The first tick comes 500 ms after binding, so startDate keeps its earlier text
                // until then.
                handler.postDelayed(holder.countdownRunnable, COUNTDOWN_UPDATE_INTERVAL);

            } catch (ParseException e) {
                e.printStackTrace();
            }


        } else {
            // Any status other than "NOT-USED" hides the countdown view. This also resets a
            // recycled row that had shown one.
            holder.startDate.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public CouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.newyear_coupon_item, parent,false);



        return new CouponHolder(view);
    }

    /**
     * Inner, non-static class, so it can read COUNTDOWN_UPDATE_INTERVAL and is tied to its adapter
     * instance.
     */
    class CouponHolder extends RecyclerView.ViewHolder {

        private TextView startDate, modelName, couponCode, status, couponValue, createdDate;
        /**
         * Created on the thread that builds the holder, the UI thread here, so the Runnable's view
         * updates run on that thread.
         */
        final Handler countdownHandler = new Handler();
        Runnable countdownRunnable;

        CouponHolder(@NonNull View itemView) {
            super(itemView);

            startDate = itemView.findViewById(R.id.start_date);
            modelName = itemView.findViewById(R.id.model_name);
            couponCode= itemView.findViewById(R.id.coupon_code);
            status = itemView.findViewById(R.id.status);
            couponValue = itemView.findViewById(R.id.coupon_value);
            createdDate = itemView.findViewById(R.id.create_date);
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Removing before posting keeps a single chain of ticks when a row is
                    // reattached without having been detached.
                    if (countdownRunnable != null) {
                        countdownHandler.removeCallbacks(countdownRunnable);
                        countdownHandler.postDelayed(countdownRunnable, COUNTDOWN_UPDATE_INTERVAL);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // The Runnable is kept after removal so that reattaching can restart it.
                    // Off-screen rows do no countdown work.
                    countdownHandler.removeCallbacks(countdownRunnable);
                }
            });
        }
    }
}
