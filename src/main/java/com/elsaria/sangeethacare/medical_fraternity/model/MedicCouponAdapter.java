/*
 * Lists medic coupons in a RecyclerView. Rows whose status is NOT USED get a cancel button and a
 * countdown toward one hour after created_at, refreshed every 500 ms. Each holder owns a
 * main-thread Handler and at most one repeating Runnable: binding replaces that Runnable, and
 * attach and detach events resume or pause it. Cancel sends the adapter's user id to
 * cancelMedicCoupon and, on success, restarts MedicalOfferCouponActivity.
 */
package com.elsaria.sangeethacare.medical_fraternity.model;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.medical_fraternity.MedicalOfferCouponActivity;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.NewYearOfferEndPoint;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.CalendarUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MedicCouponAdapter extends RecyclerView.Adapter<MedicCouponAdapter.CouponHolder> {
    /**
     * Delay in milliseconds between countdown refreshes; it is also the first delay after binding
     * or reattaching.
     */
    private static final int COUNTDOWN_UPDATE_INTERVAL = 500;
    /**
     * Set in onCreateViewHolder, so binding and cancelCoupon depend on at least one holder having
     * been created.
     */
    private Context context;
    private List<MedicCouponData> itemList;
    private final OnItemClickListener listener;
    /**
     * Sent to the cancel endpoint from every row's button; the row's own coupon is not passed.
     */
    String userId;

    public MedicCouponAdapter(List<MedicCouponData> itemList, String userId, OnItemClickListener listener) {
        this.itemList = itemList;
        this.userId = userId;
        this.listener = listener;
    }


    /**
     * Shows a progress message and then enqueues the cancel request; every branch of both
     * callbacks hides progress before it shows a message.
     */
    private void cancelCoupon(String userId) {
        NewYearOfferEndPoint newYearOfferEndPoint = SangeethaCareApiClient.getClient().create(NewYearOfferEndPoint.class);
        AppConstants.showProgress(context, "Cancelling Coupon..");
        newYearOfferEndPoint.cancelMedicCoupon(userId).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                AppConstants.hideProgress();
                AppConstants.showMessage(context, "Failed while cancelling coupon.");
            }

            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        CommonResponse response1 = response.body();
                        // A true or false status both show the server's message; only true also
                        // relaunches the coupon screen.
                        if (response1.getStatus()) {
                            AppConstants.hideProgress();
                            AppConstants.showMessage(context, response1.getMessage());
                            // CLEAR_TOP finishes any activities above an existing
                            // MedicalOfferCouponActivity in the task and recreates it, so a second
                            // copy is not stacked; NO_ANIMATION suppresses the transition.
                            context.startActivity(new Intent(context, MedicalOfferCouponActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION));
                        } else {
                            AppConstants.hideProgress();
                            AppConstants.showMessage(context, response1.getMessage());
                        }
                    } else {
                        AppConstants.hideProgress();
                        // A 2xx reply with an empty body falls back to the HTTP reason phrase.
                        AppConstants.showMessage(context, response.message());
                    }
                } else {
                    AppConstants.hideProgress();
                    AppConstants.showMessage(context, "Error while cancelling coupon.");
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }

    //called for each row,replace the values in particular locations
    @Override
    public void onBindViewHolder(@NonNull CouponHolder holder, int position) {
        holder.modelName.setText(itemList.get(position).getModelName());
        holder.couponCode.setText(itemList.get(position).getCouponCode());
        holder.status.setText(itemList.get(position).getCouponStatus());
        // rs_symbol is used as a format string, with the amount text as its argument.
        holder.couponValue.setText(String.format(context.getString(R.string.rs_symbol), itemList.get(position).getDiscountAmount()));
        holder.createdDate.setText(itemList.get(position).getCreatedAt());

        // The click cancels by userId alone; position is used only in the log line.
        holder.cancelButton.setOnClickListener(v -> {
            Log.e("Position", "Clicked pos " + position + userId);
            cancelCoupon(userId);
        });
        // Taps pick the item at the bound position; with a null listener, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(itemList.get(position));
        });


        // A recycled holder may still have the previous row's countdown queued; removing it first
        // keeps two runnables from writing to the same label.
        holder.countdownHandler.removeCallbacks(holder.countdownRunnable);
        // Cleared so that the attach listener cannot restart the old countdown if this row takes
        // the else branch or parsing fails.
        holder.countdownRunnable = null;

        //if the status is Not used then make cancel visible, otherwise hide it
        if (itemList.get(position).getCouponStatus().equals("NOT USED")) {
            // Only the exact, case-sensitive status text NOT USED reaches this branch.
            holder.cancelButton.setVisibility(View.VISIBLE);
            holder.startDate.setVisibility(View.VISIBLE);
            // Splitting on the space and then on the colons turns a time part such as 14:20:09
            // into 14, 20 and 09.
            String[] valSplit = itemList.get(position).getCreatedAt().split(" ");
            String time = valSplit[1];

            String[] finalTime = time.split(":");
            Calendar calendar = Calendar.getInstance();

            DateFormat df1 = new SimpleDateFormat("dd-MM-yyyy kk:mm:ss", Locale.ENGLISH);


            try {
                // If created_at does not match the pattern, ParseException skips the countdown
                // setup but leaves startDate visible.
                calendar.setTime(df1.parse(itemList.get(position).getCreatedAt()));
                int hours = Integer.parseInt(finalTime[0]);
                int minute = Integer.parseInt(finalTime[1]);
                int second = Integer.parseInt(finalTime[2]);

                // the countdown runs until one hour after creation
                calendar.add(Calendar.HOUR_OF_DAY, 1);

                // The expiry goes back to text, which the runnable captures; for a time part of
                // 14:20:09, the output ends in 15:20:09.
                String output = df1.format(calendar.getTime());

                // The holder's Handler was created on the main thread, so the runnable may touch
                // views.
                Handler handler = holder.countdownHandler;

                // Each bind replaces the holder's repeating runnable. It stops posting itself when
                // the countdown text comes back empty, and is paused while the row is detached.
                holder.countdownRunnable = new Runnable() {
                    // Every tick builds a new formatter, reparses output, and asks CalendarUtils
                    // for the text for that expiry.
                    public void run() {
                        try {

                            if (output != null) {
                                SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy kk:mm:ss", Locale.ENGLISH);
                                Date date = formatter.parse(output);

                                CharSequence countdownText = CalendarUtils.getCountdownText(context, date).toString();

                                if (TextUtils.isEmpty(countdownText)) {
                                    // Skipping the repost here is the only way the loop ends by
                                    // itself; detaching or rebinding stops it from outside.
                                    holder.startDate.setVisibility(View.GONE);
                                } else {
                                    holder.startDate.setText(countdownText);
                                    handler.postDelayed(this, COUNTDOWN_UPDATE_INTERVAL);
                                }
                            }
                        } catch (ParseException e) {
                            // A failed parse also skips the repost, which ends this row's ticking.
                            e.printStackTrace();
                        }
                    }
                };
                // The first update waits one interval, so a rebound row shows its previous
                // startDate text for up to 500 ms.
                handler.postDelayed(holder.countdownRunnable, COUNTDOWN_UPDATE_INTERVAL);


            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else {
            // The button and start_date are hidden here.
            holder.cancelButton.setVisibility(View.GONE);
            // These rows keep countdownRunnable null, so reattaching them posts nothing.
            holder.startDate.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public CouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each call overwrites the shared context with the parent's context.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.medical_coupon_item, parent, false);
        return new CouponHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(MedicCouponData item);
    }

    //Creating holder class to hold the elements for a row
    class CouponHolder extends RecyclerView.ViewHolder {
        private TextView startDate;
        private TextView modelName;
        private TextView couponCode;
        private TextView status;
        private TextView couponValue;
        private TextView createdDate;
        AppCompatButton cancelButton;
        /**
         * The no-argument Handler constructor binds it to the looper of the thread that creates
         * the holder, which is the main thread in onCreateViewHolder.
         */
        final Handler countdownHandler = new Handler();
        /**
         * This row's single repeating countdown task, or null when the row has none; each bind
         * replaces it.
         */
        Runnable countdownRunnable;

        CouponHolder(@NonNull View itemView) {
            super(itemView);
            startDate = itemView.findViewById(R.id.start_date);
            modelName = itemView.findViewById(R.id.model_name);
            couponCode = itemView.findViewById(R.id.coupon_code);
            status = itemView.findViewById(R.id.status);
            cancelButton = itemView.findViewById(R.id.cancel_coupon_medic);
            couponValue = itemView.findViewById(R.id.coupon_value);
            createdDate = itemView.findViewById(R.id.create_date);
            // Pauses ticking while the row is off screen and resumes it one interval after the row
            // returns.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Removing before posting keeps at most one pending copy when attach fires
                    // while a tick is already queued.
                    if (countdownRunnable != null) {
                        countdownHandler.removeCallbacks(countdownRunnable);
                        countdownHandler.postDelayed(countdownRunnable, COUNTDOWN_UPDATE_INTERVAL);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    countdownHandler.removeCallbacks(countdownRunnable);
                }
            });


        }

    }
}
