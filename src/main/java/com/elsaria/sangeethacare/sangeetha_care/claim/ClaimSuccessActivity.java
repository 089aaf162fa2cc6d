/*
 * Confirms a submitted claim or a raised claim ticket, showing its reference number from the
 * CLAIM_REF_NUM extra and an expiry line. The IS_TICKET extra picks the wording: tickets show an
 * expiry from CalendarUtils.getExpiryDate with 72, while plain claims compute one with 48 but keep
 * it hidden. While the screen is visible, the expiry text pulses in and out through a pair of
 * animators that restart each other, started in onStart and stopped in onStop. Each resume by a
 * logged-in user logs an analytics event carrying the reference number.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.claim.ClaimMainActivity;
import com.elsaria.sangeethacare.sangeetha_care.storeLocator.StoreLocatorActivity;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.CalendarUtils;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

public class ClaimSuccessActivity extends AppCompatActivity {

    private TextView expiresInTV;
    String claimRefNum;
    private FirebaseAnalytics mFirebaseAnalytics;
    private AppPreference appPreference;
    ObjectAnimator expiresAnimator;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_success);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        appPreference = new AppPreference(this);
        expiresInTV = findViewById(R.id.expires_tv_sangeetha_claim_success);
        TextView titleTV = findViewById(R.id.claim_success_tv);
        TextView claimRefHeaderTV = findViewById(R.id.claim_ref_header_tv);
        TextView visitClaimPageTV = findViewById(R.id.visit_sangeetha_claim_success);
        TextView storesTV = findViewById(R.id.stores_tv_claim_success);
        storesTV.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_right,0);
        // The stores link opens the store locator without closing this screen.
        storesTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ClaimSuccessActivity.this,StoreLocatorActivity.class);
                startActivity(intent);
            }
        });
        claimRefNum = getIntent().getStringExtra("CLAIM_REF_NUM");
        // Defaults to false, so callers that omit IS_TICKET get the plain claim wording.
        boolean isTicket = getIntent().getBooleanExtra("IS_TICKET",false);
        if (isTicket) {
            titleTV.setText("Claim Ticket Raised Successfully");
            claimRefHeaderTV.setText("Ticket ID:");
            visitClaimPageTV.setVisibility(View.VISIBLE);
            expiresInTV.setVisibility(View.VISIBLE);
            visitClaimPageTV.setText("Since there is some discrepancy, will take upto 72 hours to update the same.");
            expiresInTV.setText("Expires on: "+ CalendarUtils.getExpiryDate(72));
        } else {
            titleTV.setText("Claim Submitted Successfully");
            claimRefHeaderTV.setText("Claim ID:");
            visitClaimPageTV.setVisibility(View.VISIBLE);
            expiresInTV.setText("Expires on: "+CalendarUtils.getExpiryDate(48));
            // The claim expiry text is filled in but hidden, though the fade loop still animates
            // its alpha.
            expiresInTV.setVisibility(View.GONE);
        }
        TextView claimRefNumTV = findViewById(R.id.claim_ref_num_tv_pop_up);
        claimRefNumTV.setText(claimRefNum);

        findViewById(R.id.ok_btn_claim_success).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK closes this screen and opens the claim main screen, so pressing back from
                // there does not return here.
                finish();
                startActivity(new Intent(ClaimSuccessActivity.this, ClaimMainActivity.class));
            }
        });
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // This runs on every resume, so the event is logged again each time the user returns;
        // nothing is logged for a logged-out user.
        if (appPreference.isUserLoggedIn()) {
            Bundle logMap = new Bundle();
            logMap.putString("customer_mobile", appPreference.getLoginData().getCustomerNumber());
            logMap.putString("customer_name", appPreference.getLoginData().getCustomerName());
            logMap.putString("claim_reference_no", claimRefNum);
            mFirebaseAnalytics.logEvent("claim_success_screen", logMap);
        }
    }

    /**
     * A half-second fade in, then fadeOut, which calls fadeIn again; expiresAnimator holds
     * whichever half is currently running.
     */
    private void fadeIn() {
        expiresAnimator = ObjectAnimator.ofFloat(expiresInTV, "alpha", 0f, 1f);
        expiresAnimator.setDuration(500);
        expiresAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fadeOut();
            }
        });
        expiresAnimator.start();
    }

    private void fadeOut() {
        expiresAnimator = ObjectAnimator.ofFloat(expiresInTV, "alpha", 1f, 0f);
        expiresAnimator.setDuration(500);
        expiresAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fadeIn();
            }
        });
        expiresAnimator.start();
    }

    private void cancelAnimator() {
        if (expiresAnimator != null) {
            // Listeners are removed first because cancel also ends the animator, and the end
            // callback would otherwise start the opposite fade and keep the loop going.
            expiresAnimator.removeAllListeners();
            expiresAnimator.cancel();
            expiresAnimator = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starting the pulse in onStart and cancelling it in onStop ties it to visibility, so a
        // stopped screen holds no running animator.
        fadeIn();
    }

    @Override
    protected void onStop() {
        super.onStop();
        cancelAnimator();
    }
}
