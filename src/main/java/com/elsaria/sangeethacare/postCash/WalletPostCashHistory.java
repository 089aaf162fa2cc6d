/*
 * Shows the logged-in user's wallet super-cash coupon history and lets them cancel a coupon. Each
 * time the activity resumes with a connection and a stored login, it requests the history for the
 * stored registration id. A successful non-empty result updates the balance text and refills the
 * list the adapter was built on. An empty history sends the user to WalletActivity and closes this
 * screen. The adapter calls back into cancelCoupon, which posts the cancel request and, on
 * success, reloads the history through the same path, with the progress bar shown while each
 * request runs.
 */
package com.elsaria.sangeethacare.postCash;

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

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.CancelSuperCash;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.SuperCashAdapter;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.history.SuperCashHistoryItem;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.history.SuperCashHistoryResponse;
import com.elsaria.sangeethacare.sangeetha_care.wallet.WalletActivity;
import com.elsaria.sangeethacare.sangeetha_care.wallet.WalletEndPoint;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the CancelSuperCash callback for its own adapter; onCreate passes this activity as the
 * adapter's third constructor argument.
 */
public class WalletPostCashHistory extends AppCompatActivity implements CancelSuperCash {
    private AppPreference appPreference;

    private SuperCashAdapter superCashAdapter;

    /**
     * Filled in place with clear then addAll rather than reassigned, so the same list object
     * passed to the adapter in onCreate is the one that changes before notifyDataSetChanged.
     */
    private List<SuperCashHistoryItem> superCashHistory = new ArrayList<>();

    /**
     * Shows the super-cash amount from the response's data block; it is only updated when the
     * history has at least one entry.
     */
    private AppCompatTextView price;

    private ProgressBar progressBar;

    /**
     * Receives a stroked background in onCreate.
     */
    LinearLayout walletBalanceLayout;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the incoming context with the language type from LanguageUtil before the activity
        // resolves any resources, so its strings follow that setting.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));

    }

    @Override
    public void cancelCoupon(SuperCashHistoryItem cancelSuperCash) {
        // Hidden again in both callbacks; on success the reload in loadSuperCashHistory shows it
        // once more.
        progressBar.setVisibility(View.VISIBLE);

        // Sends the stored login's registration id with the entry's history id and coupon code;
        // Retrofit delivers the callbacks on the main thread, which is why they update views
        // directly.
        SangeethaCareApiClient.getClient()
                .create(WalletEndPoint.class)
                .walletSuperCashCancel(appPreference.getLoginData().getRegistrationId(),
                        cancelSuperCash.getSuperCashHistoryId(),cancelSuperCash.getCouponCode())
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                        progressBar.setVisibility(View.GONE);
                        if (response.isSuccessful()) {
                            CommonResponse commonResponse = response.body();
                            Toast.makeText(WalletPostCashHistory.this, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            // Reloads after a successful cancel so the balance and rows match the
                            // server; if the history is now empty, that reload moves the user to
                            // WalletActivity.
                            loadSuperCashHistory(appPreference.getLoginData().getRegistrationId());

                        } else {
                            // On a non-2xx reply only the HTTP status message is shown, and the
                            // list keeps its current rows.
                            Toast.makeText(WalletPostCashHistory.this, response.message(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                        Toast.makeText(WalletPostCashHistory.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Fetches the eligible super-cash history for regId and applies it to the screen. An HTTP
     * error or a body with status false only shows a toast. Status true with entries replaces the
     * rows and balance, and status true with zero entries leaves for WalletActivity.
     */
    void loadSuperCashHistory(String regId) {
        progressBar.setVisibility(View.VISIBLE);
        ApiCallable apiCallable = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        Call<SuperCashHistoryResponse> call = apiCallable.walletSuperCashEligible(regId,"");
        call.enqueue(new Callback<SuperCashHistoryResponse>() {
            @Override
            public void onResponse(@NonNull Call<SuperCashHistoryResponse> call, @NonNull Response<SuperCashHistoryResponse> response) {
                Log.e("wallet cash ", response.toString());
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {

                    Log.e("wallet cash ", response.toString());
                    if (response.body().isStatus()) {
                        // For example, three entries replace whatever rows and balance were shown,
                        // while zero entries hand control to the wallet screen instead.
                        if (response.body().getSuperCashHistory().size()>0){
                            price.setText(String.valueOf(response.body().getData().getSupercashAmount()));
                            superCashHistory.clear();
                            superCashHistory.addAll(response.body().getSuperCashHistory());
                            // A full refresh, since any row may have changed.
                            superCashAdapter.notifyDataSetChanged();

                        }else {
                            // finish removes this screen from the back stack, so going back from
                            // WalletActivity does not land on an empty history.
                            startActivity(new Intent(WalletPostCashHistory.this, WalletActivity.class));
                            finish();
                        }


                    } else {
                        Toast.makeText(WalletPostCashHistory.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(WalletPostCashHistory.this, response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<SuperCashHistoryResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                Toast.makeText(WalletPostCashHistory.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_cash_history);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Must exist before onPostResume, which reads the login data from it.
        appPreference = new AppPreference(this);

        RecyclerView recyclerView = findViewById(R.id.summery_recycler);
        price = findViewById(R.id.price);

        progressBar = findViewById(R.id.progress);
        walletBalanceLayout = findViewById(R.id.walletBalance);
        AppCompatImageView calculateIcon = findViewById(R.id.super_cash_calculator);
        AppCompatTextView valid = findViewById(R.id.valid);

        // Outlines the balance block with a fixed stroke colour drawn over the shared button
        // background drawable.
        Drawable drawable = AppConstants.setStroke(getResources().getDrawable(R.drawable.button_bg),Color.parseColor("#CF8F71"));
        walletBalanceLayout.setBackground(drawable);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // This activity serves as both the context and the cancel callback.
        superCashAdapter = new SuperCashAdapter(superCashHistory, this,this);
        recyclerView.setAdapter(superCashAdapter);



        // The calculator icon leads to WalletActivity and closes this screen, the same exit an
        // empty history takes.
        calculateIcon.setOnClickListener(v -> {
            startActivity(new Intent(WalletPostCashHistory.this, WalletActivity.class));
            finish();
        });
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (ValidationUtils.isThereInternet(this)) {
            if (appPreference.getLoginData() != null) {
                loadSuperCashHistory(appPreference.getLoginData().getRegistrationId());
            } else {
                Toast.makeText(this, "Please Login.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
