/*
 * Binds claim records to cards in a RecyclerView, each showing the claim id, a two-letter badge,
 * the applied date, a colored status and a footer that depends on the claim's state. The
 * constructor first marks each claim lapsed or not by checking whether 48 hours after its
 * applied-on time have passed. onBindViewHolder then picks the footer: a live countdown for
 * pending claims, the rating for approved and reviewed ones, or a rate button for approved but
 * unreviewed ones. The countdown handler, task, expiry string and fade animator are adapter fields
 * shared by all rows, so only the most recently bound pending row keeps a ticking countdown.
 * Tapping a card opens the claim details screen.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.claim.model.ClaimHistoryModel;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.CalendarUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Extends the raw RecyclerView.Adapter type, so each bound holder is cast to ClaimHistoryHolder,
 * which is the only type onCreateViewHolder creates.
 */
public class ClaimHistoryAdapter extends RecyclerView.Adapter {

    private List<ClaimHistoryModel> claimHistoryList;
    private Context context;
    /**
     * Highest adapter position already slid in; it starts at -1 so position 0 animates on first
     * bind, and rows seen before do not slide in again when scrolled back to.
     */
    private int lastPos = -1;
    /**
     * Countdown refresh period in milliseconds; the task reposts itself this often while a pending
     * row has been bound.
     */
    private static final int COUNTDOWN_UPDATE_INTERVAL = 500;
    private Date claimDate;
    /**
     * Deadline of the most recently bound pending claim in dd-MM-yyyy kk:mm:ss form, re-parsed by
     * the countdown task on every tick.
     */
    private String expiryDate;
    /**
     * Created anew in startCountdown and set to null in stopCountdown, so a non-null value means a
     * countdown loop is posted.
     */
    private Handler countdownHandler;
    Runnable countdownTask;
    ObjectAnimator fadeAnimator;

    /**
     * Marks each claim lapsed before any binding: for a claim applied at 10:00:00 the deadline is
     * 10:00:00 two days later, and empty countdown text for that deadline means lapsed. Claims
     * with no applied-on value, or one that fails to parse, keep whatever lapsed flag they already
     * had. The list passed in is stored by reference, so its items are changed in place.
     */
    ClaimHistoryAdapter(Context context, List<ClaimHistoryModel> claimHistoryModelList) {
        this.context = context;

        for (int i = 0; i < claimHistoryModelList.size(); i++) {
            if (claimHistoryModelList.get(i).getAppliedOn() == null) {
                continue;
            }
            Calendar cal = Calendar.getInstance();
            // Applied-on strings must follow dd-MM-yyyy kk:mm:ss, where kk is the hour from 1 to
            // 24, or the parse throws and the claim is skipped.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy kk:mm:ss", Locale.ENGLISH);
            try {
                cal.setTime(sdf.parse(claimHistoryModelList.get(i).getAppliedOn()));
                // Claims expire 48 hours after they were applied for.
                cal.add(Calendar.HOUR_OF_DAY, 48);
                String timeLeft = CalendarUtils.getCountdownText(context, cal.getTime()).toString();
                SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy kk:mm:ss", Locale.ENGLISH);
                String timeLeft1 = CalendarUtils.getCountdownText(context, cal.getTime()).toString();
                Log.e("EXC", "date: TIME = " + timeLeft1);
                // an empty countdown means the 48 hour window has already passed
                if (TextUtils.isEmpty(timeLeft1)) {
                    claimHistoryModelList.get(i).setLapsed(true);
                } else {
                    claimHistoryModelList.get(i).setLapsed(false);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        this.claimHistoryList = claimHistoryModelList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.claim_history_item, viewGroup, false);
        return new ClaimHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
        final ClaimHistoryHolder claimHistoryHolder = (ClaimHistoryHolder) viewHolder;
        //For recyclerview animation
        final int adapterPos = claimHistoryHolder.getAdapterPosition();
        Log.e("*******", "POS ad: " + adapterPos + " Def: " + pos);
        if (adapterPos > lastPos) {
            Animation slideIn = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            claimHistoryHolder.itemView.startAnimation(slideIn);
            lastPos = adapterPos;
        }
        claimHistoryHolder.cardItem.setOnClickListener(v -> {
            Intent claimDetailsIntent = new Intent(context, ClaimDetailsActivity.class);
            // The details screen receives the claim id under the CLAIM_ID extra.
            claimDetailsIntent.putExtra("CLAIM_ID", claimHistoryList.get(adapterPos).getClaimId());
            context.startActivity(claimDetailsIntent);
        });
        String claimId = claimHistoryList.get(adapterPos).getClaimId();
        // The badge shows the first two characters of the claim id, so every id must have at least
        // two characters.
        claimHistoryHolder.typeTV.setText(claimId.substring(0, 2));
        claimHistoryHolder.claimIdTV.setText("Claim ID: " + claimId);
        String appliedOn = claimHistoryList.get(adapterPos).getAppliedOn();
        if (appliedOn == null) {
            appliedOn = "N/A";
        }
        // A missing date and the all-zero placeholder date are both shown as N/A; for pending rows
        // N/A then fails to parse below, so the countdown is skipped.
        if (appliedOn.equals("0000-00-00")) {
            appliedOn = "N/A";
        }
        claimHistoryHolder.appliedOnTV.setText("Applied Date: " + appliedOn);

        int approvedColor;
        String status = claimHistoryList.get(adapterPos).getStatus();
        // A null status counts as pending only for the color choice; the text set below is still
        // the raw status.
        if (status == null) {
            status = "Pending";
        }
        // The color is chosen case-insensitively: three approved spellings give green, three
        // rejected spellings give red, and anything else gives the dark primary color.
        if (status.equalsIgnoreCase("approved") || status.equalsIgnoreCase("claim approved") || status.equalsIgnoreCase("approve")) {
            approvedColor = ContextCompat.getColor(context, R.color.green);
        } else if (status.equalsIgnoreCase("rejected") || status.equalsIgnoreCase("claim rejected") || status.equalsIgnoreCase("reject")) {
            approvedColor = ContextCompat.getColor(context, R.color.red);
        } else {
            approvedColor = ContextCompat.getColor(context, R.color.colorPrimaryDark);
        }
        Drawable wrapperDrawable = context.getResources().getDrawable(R.drawable.rect_cornor_grey_bg);
        // The rating badge always gets a green stroke, whatever the status.
        wrapperDrawable = AppConstants.setStroke(wrapperDrawable, context.getResources().getColor(R.color.green));
        claimHistoryHolder.ratingTV.setBackground(wrapperDrawable);

        claimHistoryHolder.statusTV.setText(claimHistoryList.get(adapterPos).getStatus());
        claimHistoryHolder.statusTV.setTextColor(approvedColor);
        // The footer is chosen in this order: pending, then approved and reviewed, then approved
        // and not reviewed, else none. Because pending is tested first, a pending flag wins over
        // the approved flags.
        if (claimHistoryList.get(adapterPos).isPending()) {
            claimHistoryHolder.ratingTV.setVisibility(View.GONE);
            claimHistoryHolder.rateBtn.setVisibility(View.GONE);
            claimHistoryHolder.storeTV.setVisibility(View.VISIBLE);
            claimHistoryHolder.timeTV.setVisibility(View.VISIBLE);
            // Pending rows take the hh:mm:ss after the space in applied-on. "N/A" has no
            // second part, so the time is left empty.
            String[] appliedParts = appliedOn.split(" ");
            String time = appliedParts.length > 1 ? appliedParts[1] : "";
            String[] timeParts = time.split(":"); // split time to hour, minutes, seconds
            Calendar cal = Calendar.getInstance();
            final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy kk:mm:ss", Locale.ENGLISH);
            try {
                // A parse failure here, such as for N/A, jumps to the catch before any of the
                // integer parsing runs.
                cal.setTime(sdf.parse(appliedOn));
                int hr = Integer.parseInt(timeParts[0]);
                int min = Integer.parseInt(timeParts[1]);
                int sec = Integer.parseInt(timeParts[2]);
                cal.add(Calendar.HOUR_OF_DAY, 48);
                claimDate = sdf.parse(appliedOn); // converting String date/time to date object
                // The deadline is kept as a string in the shared field and re-parsed on each tick
                // rather than kept as a Date.
                expiryDate = sdf.format(cal.getTime());
                String timeLeft = CalendarUtils.getCountdownText(context, cal.getTime()).toString();
                Log.e("EXC", "TIME FUTIRE: " + sdf.format(cal.getTime()));
                Log.e("EXC", "TIME FUTIRE Date: " + cal.getTime().toString());

                // This must run before countdownTask is reassigned, because removeCallbacks needs
                // the old task reference to remove the loop of an earlier pending row.
                stopCountdown();
                countdownTask = () -> {
                    SimpleDateFormat sdf2;
                    try {

                        // The views are updated only while the holder still shows the row this
                        // task was made for; after the holder is recycled to another position the
                        // tick is skipped, but the loop keeps rescheduling.
                        if (expiryDate != null && claimHistoryHolder.getAdapterPosition() == adapterPos) {
                            sdf2 = new SimpleDateFormat("dd-MM-yyyy kk:mm:ss", Locale.ENGLISH);
                            Date date = sdf2.parse(expiryDate);
                            String timeLeft1 = CalendarUtils.getCountdownText(context, date).toString();
                            Log.e("EXC", "date: TIME = " + timeLeft1);
                            // Empty countdown text means the deadline has passed, so the lapsed
                            // message replaces the countdown; otherwise the remaining time is
                            // shown in green.
                            if (TextUtils.isEmpty(timeLeft1)) {
                                claimHistoryHolder.storeTV.setVisibility(View.GONE);
                                claimHistoryHolder.timeTV.setVisibility(View.VISIBLE);
                                claimHistoryHolder.timeTV.setText("Sorry! you can't proceed further, since you have not visited store in 48 hours after applying claim.");
                                cancelAnimator();
                            } else {
                                claimHistoryHolder.timeTV.setTextColor(ContextCompat.getColor(context, R.color.green));
                                claimHistoryHolder.timeTV.setText(timeLeft1);
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    } finally {
                        // Reposting in finally keeps the loop alive even when the expiry string
                        // fails to parse or the row is skipped; only stopCountdown ends it.
                        countdownHandler.postDelayed(countdownTask, COUNTDOWN_UPDATE_INTERVAL);
                    }
                };
                // startCountdown runs the first tick at once, so the time appears without a 500 ms
                // delay.
                startCountdown();
            } catch (ParseException e) {
                e.printStackTrace();
                claimHistoryHolder.timeTV.setVisibility(View.GONE);
            }

            // if time lapsed set "time lapsed", or else display normal pending message
            if (claimHistoryList.get(adapterPos).isLapsed()) {
                claimHistoryHolder.statusTV.setText("Claim Lapsed");
                claimHistoryHolder.timeTV.setText("Sorry! you can't proceed further, since you have not visited store in 48 hours after applying claim.");
                claimHistoryHolder.storeTV.setVisibility(View.GONE);
                claimHistoryHolder.timeTV.setVisibility(View.VISIBLE);
            } else {
                claimHistoryHolder.statusTV.setText(claimHistoryList.get(adapterPos).getStatus());
                claimHistoryHolder.storeTV.setVisibility(View.GONE);
                claimHistoryHolder.timeTV.setVisibility(View.VISIBLE);
            }

        } else if (claimHistoryList.get(adapterPos).isApproved() && claimHistoryList.get(adapterPos).isReviewed()) {
            claimHistoryHolder.storeTV.setVisibility(View.GONE);
            claimHistoryHolder.timeTV.setVisibility(View.GONE);
            claimHistoryHolder.ratingTV.setVisibility(View.VISIBLE);
            claimHistoryHolder.ratingTV.setText(claimHistoryList.get(adapterPos).getRating());
            claimHistoryHolder.rateBtn.setVisibility(View.GONE);
            // Each non-pending branch cancels the shared fade animator, if one is set.
            cancelAnimator();
        } else if (claimHistoryList.get(adapterPos).isApproved() && !claimHistoryList.get(adapterPos).isReviewed()) {
            claimHistoryHolder.timeTV.setVisibility(View.GONE);
            claimHistoryHolder.ratingTV.setVisibility(View.GONE);
            claimHistoryHolder.rateBtn.setVisibility(View.VISIBLE);
            claimHistoryHolder.storeTV.setText("Please rate Claim Process");
            claimHistoryHolder.storeTV.setVisibility(View.VISIBLE);
            // The rate button opens the feedback screen for this row's claim id.
            claimHistoryHolder.rateBtn.setOnClickListener(v -> moveToRateNowScreen(claimHistoryList.get(adapterPos).getClaimId()));
            cancelAnimator();
        } else {
            claimHistoryHolder.storeTV.setVisibility(View.GONE);
            claimHistoryHolder.timeTV.setVisibility(View.VISIBLE);
            claimHistoryHolder.ratingTV.setVisibility(View.GONE);
            claimHistoryHolder.rateBtn.setVisibility(View.GONE);
            cancelAnimator();
            // A toast is shown on every bind of a row that matches no known state.
            Toast.makeText(context, "No Status", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The feedback screen receives the claim id under the same CLAIM_ID key used for the details
     * screen.
     */
    private void moveToRateNowScreen(String claimId) {
        Intent intent = new Intent(context, ClaimFeedbackActivity.class);
        intent.putExtra("CLAIM_ID", claimId);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return claimHistoryList.size();
    }

    /**
     * Looks up the card's views once per holder; the store and time lines start hidden and are
     * shown by onBindViewHolder according to the claim's state.
     */
    private class ClaimHistoryHolder extends RecyclerView.ViewHolder {
        private TextView appliedOnTV, claimIdTV, statusTV, storeTV, timeTV;
        private AppCompatTextView typeTV, ratingTV;
        private MaterialButton rateBtn;
        private FrameLayout cardItem;

        private ClaimHistoryHolder(View view) {
            super(view);
            cardItem = view.findViewById(R.id.card_history_item_cv);
            appliedOnTV = view.findViewById(R.id.applied_on_tv_list_item);
            appliedOnTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_arrow_cir, 0);
            claimIdTV = view.findViewById(R.id.claim_id_tv_list_item);
            statusTV = view.findViewById(R.id.claim_status_tv_list_item);
            storeTV = view.findViewById(R.id.nearest_store_claim_his_tv);
            timeTV = view.findViewById(R.id.nearest_store_time_claim_his_tv);
            typeTV = view.findViewById(R.id.claim_type_tv);
            rateBtn = view.findViewById(R.id.rate_claim_btn);
            ratingTV = view.findViewById(R.id.rating_tv_cliam_history_item);
            ratingTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_star_gold, 0);
            storeTV.setVisibility(View.GONE);
            timeTV.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces any running loop with a fresh Handler on the calling thread's looper and runs the
     * task once directly, after which the task reposts itself; countdownTask must be set before
     * this call.
     */
    private void startCountdown() {
        stopCountdown();
        countdownHandler = new Handler();
        countdownTask.run();
    }

    /**
     * Removes the posted tick and drops the handler; calling it with no loop running does nothing.
     */
    void stopCountdown() {
        if (countdownHandler != null) {
            countdownHandler.removeCallbacks(countdownTask);
            countdownHandler = null;
        }
    }

    /**
     * Fades the text in over one second, then fadeOut fades it out, and each end starts the other,
     * so the pulse repeats until cancelled; fadeAnimator holds whichever half is current.
     */
    private void fadeIn(final TextView textView) {
        fadeAnimator = ObjectAnimator.ofFloat(textView, "alpha", 0f, 1f);
        fadeAnimator.setDuration(1000);
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fadeOut(textView);
            }
        });
        fadeAnimator.start();
    }

    private void fadeOut(final TextView textView) {
        fadeAnimator = ObjectAnimator.ofFloat(textView, "alpha", 1f, 0f);
        fadeAnimator.setDuration(1000);
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fadeIn(textView);
            }
        });
        fadeAnimator.start();
    }

    /**
     * Cancels the current fade half and clears the field; a null field is skipped.
     */
    private void cancelAnimator() {
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
            fadeAnimator = null;
        }
    }
}
