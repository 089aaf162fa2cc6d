/*
 * Shows a customer's super cash balance and coupon history, and lets them cancel a coupon. On
 * every resume the screen asks SuperCashPresenterImp for the history, and the presenter answers
 * through the SuperCashHistoryView callbacks, ending in getHistory, which fills the balance and
 * the list. Cancelling bypasses the presenter: cancelCoupon posts straight to SuperCashEndPoint
 * and, on a true status, asks the presenter for the history again so the list refreshes.
 * appPreference and superCashPresenter are created in onCreate, so they must exist before onResume
 * or a cancel runs.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.CancelSuperCash;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.history.SuperCashHistoryItem;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.history.SuperCashHistoryResponse;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuperCashHistory extends AppCompatActivity implements SuperCashHistoryView, CancelSuperCash {
    LinearLayout balanceLayout;
    private RecyclerView summeryRecycler;
    private AppCompatImageView superCashCalculator;
    private AppCompatTextView price, valid;
    private ProgressBar progressBar;
    private AppCompatImageView postCashHistory;
    private SuperCashPresenter superCashPresenter;
    private AppPreference appPreference;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the incoming context using the language type that LanguageUtil reads from it; this
        // must happen here, before onCreate inflates the layout.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    public void cancelCoupon(SuperCashHistoryItem superCashHistoryItem) {
        Log.e("cancel", "cancel");

        // The request is enqueued and Retrofit delivers its callback on the main thread, so the
        // progress bar shown after the call still appears before any result can hide it.
        requestCouponCancel(superCashHistoryItem);
        progressBar.setVisibility(View.VISIBLE);

    }

    void requestCouponCancel(SuperCashHistoryItem superCashHistoryItem) {
        SuperCashEndPoint superCashEndPoint = SangeethaCareApiClient.getClient().create(SuperCashEndPoint.class);
        superCashEndPoint.cancelCoupon(appPreference.getLoginData().getRegistrationId(), superCashHistoryItem.getCouponCode(), superCashHistoryItem.getSuperCashHistoryId()).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(SuperCashHistory.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    progressBar.setVisibility(View.GONE);
                    // A 2xx reply can still report failure through its status flag. Only a true
                    // status triggers a reload, and in either case the server's message is
                    // toasted.
                    if (response.body().getStatus()) {
                        CommonResponse response1 = response.body();

                        Toast.makeText(SuperCashHistory.this, response1.getMessage(), Toast.LENGTH_SHORT).show();

                        // Reloads with an empty IMEI, the same request onResume makes, so the
                        // cancelled coupon's new state is fetched rather than edited locally.
                        superCashPresenter.getSuperCashHistory(appPreference.getLoginData().getRegistrationId(), "");


                    } else {
                        Toast.makeText(SuperCashHistory.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(SuperCashHistory.this, "Server returned an error", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void getHistory(SuperCashHistoryResponse superCashHistoryResponse) {
        Log.e("response", "" + superCashHistoryResponse);
        if (superCashHistoryResponse != null) {
            // The calculator entry point is shown only for a positive balance: 150 shows it, while
            // 0 hides it.
            if (superCashHistoryResponse.getData().getSupercashAmount() > 0) {
                superCashCalculator.setVisibility(View.VISIBLE);
            } else {
                superCashCalculator.setVisibility(View.GONE);
            }
            // Concatenating with an empty string turns the number into text; passing a bare int to
            // setText would be read as a string resource id.
            price.setText("" + superCashHistoryResponse.getData().getSupercashAmount());
            valid.setVisibility(View.VISIBLE);
            if (superCashHistoryResponse.getSuperCashHistory() != null)
                if (superCashHistoryResponse.getSuperCashHistory().size() > 0) {
                    summeryRecycler.setVisibility(View.VISIBLE);
                    // A fresh adapter is built on each load. The activity is passed in twice and
                    // also implements CancelSuperCash, whose cancelCoupon above starts a cancel.
                    SuperCashAdapter adapter = new SuperCashAdapter(superCashHistoryResponse.getSuperCashHistory(), this, this);
                    summeryRecycler.setAdapter(adapter);

                }
        }

    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back opens HomeActivity instead of the default behaviour, and super is not called here.
        startActivity(new Intent(this, HomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_cash_history);
        // FLAG_SECURE keeps the balance and coupon codes out of screenshots, screen recordings and
        // the recent-apps thumbnail.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        summeryRecycler = findViewById(R.id.summery_recycler);
        balanceLayout = findViewById(R.id.supercashBalance);
        price = findViewById(R.id.price);
        progressBar = findViewById(R.id.progress);
        superCashCalculator = findViewById(R.id.super_cash_calculator);

        valid = findViewById(R.id.valid);
        postCashHistory = findViewById(R.id.post_cash_banner);
        Drawable d = getResources().getDrawable(R.drawable.button_bg);
        // The shared button background gets a stroke of this colour from AppConstants.setStroke
        // before it is set behind the balance layout.
        d = AppConstants.setStroke(d, Color.parseColor("#CF8F71"));
        balanceLayout.setBackground(d);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        summeryRecycler.setLayoutManager(linearLayoutManager);
        summeryRecycler.setItemAnimator(new DefaultItemAnimator());
        summeryRecycler.setHasFixedSize(true);

        appPreference = new AppPreference(this);
        // The presenter receives this activity as its SuperCashHistoryView, so its results come
        // back through the overrides in this class.
        superCashPresenter = new SuperCashPresenterImp(this);

        // Opens the calculator; when the user returns, the history is fetched again in onResume.
        superCashCalculator.setOnClickListener(view -> startActivity(new Intent(this, SuperCashActivity.class)));
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Analytics logs this event only for logged-in users, with their mobile number and name as
        // event parameters.
        if (appPreference.isUserLoggedIn()) {
            Bundle params = new Bundle();
            params.putString("customer_mobile", appPreference.getLoginData().getCustomerNumber());
            params.putString("customer_name", appPreference.getLoginData().getCustomerName());
            mFirebaseAnalytics.logEvent("superCash_history_screen", params);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreate refreshes the balance whenever the screen
        // comes back to the front. With no connection, nothing is requested and the views keep
        // their earlier state.
        if (ValidationUtils.isThereInternet(this)) {
            superCashPresenter.getSuperCashHistory(appPreference.getLoginData().getRegistrationId(), "");
        }
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }
}
