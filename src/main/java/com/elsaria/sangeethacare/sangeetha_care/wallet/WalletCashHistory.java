/*
 * Shows the user's super cash balance and coupon history, and lets a listed coupon be cancelled.
 * Each time the screen resumes with a connection and stored login data, loadSuperCashHistory
 * fetches the history. A non-empty history sets the balance and refills the row list, while an
 * empty one sends the user to WalletActivity and closes this screen. cancelCoupon posts a
 * cancellation and reloads the history after a successful reply. Both the calculator button and an
 * empty history replace this screen with WalletActivity.
 */
package com.elsaria.sangeethacare.sangeetha_care.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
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

public class WalletCashHistory extends AppCompatActivity implements CancelSuperCash {
    private AppPreference appPreference;
    /**
     * Rows are cleared and refilled in place rather than replaced, then notifyDataSetChanged is
     * called on the adapter built with this list.
     */
    private List<SuperCashHistoryItem> superCashHistory = new ArrayList<>();
    /**
     * Shows the super cash amount from the latest non-empty history response.
     */
    private AppCompatTextView price;
    private ProgressBar progressBar;
    private SuperCashAdapter superCashAdapter;
    /**
     * Balance panel, given a stroked background in onCreate.
     */
    LinearLayout walletBalanceLayout;
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    /**
     * Sends the registration id with the item's history id and coupon code to the cancel endpoint.
     * The progress bar is hidden on both failure and reply.
     */
    @Override
    public void cancelCoupon(SuperCashHistoryItem superCashHistoryItem) {

        progressBar.setVisibility(View.VISIBLE);
        SangeethaCareApiClient.getClient().create(WalletEndPoint.class).walletSuperCashCancel(appPreference.getLoginData().getRegistrationId(), superCashHistoryItem.getSuperCashHistoryId(), superCashHistoryItem.getCouponCode()).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                Toast.makeText(WalletCashHistory.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                progressBar.setVisibility(View.GONE);
                // On HTTP success the server message is toasted and the history is fetched again,
                // refreshing the list and balance. Other status codes show the HTTP status
                // message.
                if (response.isSuccessful()) {
                    CommonResponse data = response.body();
                    Toast.makeText(WalletCashHistory.this, data.getMessage(), Toast.LENGTH_SHORT).show();
                    loadSuperCashHistory(appPreference.getLoginData().getRegistrationId());
                } else {
                    Toast.makeText(WalletCashHistory.this, response.message(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fetches the history for regId through ApiCallable with an empty second argument. The
     * progress bar stays visible until a callback runs.
     */
    void loadSuperCashHistory(String regId) {
        progressBar.setVisibility(View.VISIBLE);

        SangeethaCareApiClient.getClient().create(ApiCallable.class).walletSuperCashEligible(regId,"").enqueue(new Callback<SuperCashHistoryResponse>() {
            @Override
            public void onFailure(@NonNull Call<SuperCashHistoryResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                Toast.makeText(WalletCashHistory.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onResponse(@NonNull Call<SuperCashHistoryResponse> call, @NonNull Response<SuperCashHistoryResponse> response) {
                Log.e("wallet cash ", response.toString());
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    Log.e("wallet cash ", response.toString());
                    // A successful HTTP reply has three outcomes. True status with entries fills
                    // the balance and list, and true status with no entries opens WalletActivity
                    // and finishes. False status toasts the server message.
                    if (response.body().isStatus()) {
                        if (response.body().getSuperCashHistory().size() > 0) {
                            price.setText(String.valueOf(response.body().getData().getSupercashAmount()));
                            superCashHistory.clear();
                            superCashHistory.addAll(response.body().getSuperCashHistory());
                            superCashAdapter.notifyDataSetChanged();
                        } else {
                            // Finishing keeps an empty history screen off the back stack.
                            startActivity(new Intent(WalletCashHistory.this, WalletActivity.class));
                            finish();
                        }
                    } else {
                        Toast.makeText(WalletCashHistory.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Non-2xx replies show the HTTP status message.
                    Toast.makeText(WalletCashHistory.this, response.message(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_cash_history);
        /*
      prevent screenshots and screen recording
      */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        appPreference = new AppPreference(this);

        RecyclerView recyclerView = findViewById(R.id.summery_recycler);
        price = findViewById(R.id.price);
        progressBar = findViewById(R.id.progress);
         walletBalanceLayout = findViewById(R.id.walletBalance);
        ImageView superCashCalculator = findViewById(R.id.super_cash_calculator);
        AppCompatTextView valid = findViewById(R.id.valid);
        Drawable unwrappedDrawable = getResources().getDrawable(R.drawable.button_bg);
        // The drawable is passed through AppConstants.setStroke with a colour parsed from a hex
        // string before it becomes the balance panel's background.
        Drawable balanceWrappedDrawable = AppConstants.setStroke(unwrappedDrawable, Color.parseColor("#CF8F71"));
        walletBalanceLayout.setBackground(balanceWrappedDrawable);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Tells RecyclerView that changes to the adapter's content do not change the
        // RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        // This activity is passed as the CancelSuperCash callback, whose cancelCoupon posts the
        // cancellation.
        superCashAdapter = new SuperCashAdapter(superCashHistory, this, this);
        recyclerView.setAdapter(superCashAdapter);

        // The calculator button swaps this screen for WalletActivity, finishing it so the two
        // screens do not stack.
        superCashCalculator.setOnClickListener(v -> {
            startActivity(new Intent(this, WalletActivity.class));
            finish();
        });
    }

    /**
     * Loading here rather than in onCreate refreshes the history each time the screen returns to
     * the front, for example after coming back from another screen. Without a connection nothing
     * loads and no message is shown; without login data a toast asks the user to log in.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (ValidationUtils.isThereInternet(this)) {
            if (appPreference.getLoginData() != null) {
                loadSuperCashHistory(appPreference.getLoginData().getRegistrationId());
            } else Toast.makeText(this, "Please Login.", Toast.LENGTH_SHORT).show();
        }
    }
}
