/*
 * Screen listing a user's post-cash coupon history for one offer. onCreate reads the offer_id,
 * from and postCash extras and hands the shared superCashHistory list to the adapter. onPostResume
 * fetches history on every resume and refills that list in place, while an empty history sends the
 * user to PostCashListActivity and finishes this screen. The adapter calls back into
 * cancelPostcash, which posts a cancel and reloads the history on success. Back and up navigation
 * pick their target from the "from" extra.
 */
package com.elsaria.sangeethacare.postCash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.m_commerce.model.postCash.CancelPostCash;
import com.elsaria.sangeethacare.m_commerce.model.postCash.PostCashHistoryResponse;
import com.elsaria.sangeethacare.m_commerce.model.postCash.PostCashListActivity;
import com.elsaria.sangeethacare.m_commerce.model.postCash.PostCashWalletDetails;
import com.elsaria.sangeethacare.m_commerce.model.postCash.WalletDetails;
import com.elsaria.sangeethacare.postCash.adapter.HistoryPostCashAdapter;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.postCash.PostCashHistory;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SangeethaPostCashCouponActivity extends AppCompatActivity implements CancelPostCash {

    private ProgressBar progressBar;
    private AppCompatTextView price;
    LinearLayout walletBalanceLayout;
    private HistoryPostCashAdapter superCashAdapter;
    /**
     * This exact list instance is given to the adapter, so it is cleared and refilled rather than
     * replaced; assigning a new list would leave the adapter showing the old rows.
     */
    private List<PostCashHistory> superCashHistory = new ArrayList<>();
    private AppPreference appPreference;
    String offerId = "";
    /**
     * Replaced in onCreate by the "from" extra; onBackPressed compares it case-insensitively
     * against home, offer and postCash.
     */
    String fromScreen = "";
    /**
     * Comes from the "postCash" extra; it is forwarded to the offers screen by the calculator
     * button and saved to preferences before the empty-history redirect.
     */
    PostCashWalletDetails postCashWalletDetails;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the stored language type, so resources resolve in that
        // locale before any layout is inflated.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }


    @Override
    public void cancelPostcash(PostCashHistory postCashHistory) {
        SangeethaCareApiClient.getClient().create(ApiCallable.class)
                .postCashCancel(appPreference.getLoginData().getRegistrationId(),
                        postCashHistory.getSupercash_history_id(), postCashHistory.getCouponCode())
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        showMessage("Failed to cancel post cash coupon");
                    }

                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                showMessage(response.body().getMessage());
                                // Reloads with the current offerId field, so the list refreshes
                                // for the same offer.
                                loadPostCashHistory(appPreference.getLoginData().getRegistrationId(), offerId);
                            } else {
                                showMessage(response.body().getMessage());
                            }
                        } else {
                            showMessage("Error while cancelling post cash coupon");
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Home or offer opens HomeActivity, and postCash reopens PostCashListActivity with the
        // stored wallet details; super.onBackPressed is not called, so no other value navigates.
        if (fromScreen.equalsIgnoreCase("home") || fromScreen.equalsIgnoreCase("offer")) {
            startActivity(new Intent(this, HomeActivity.class));
        } else if (fromScreen.equalsIgnoreCase("postCash")) {
            Bundle b = new Bundle();
            WalletDetails walletDetails = appPreference.getWallepostCash();
            // Uses the same "post" key as the empty-history redirect in loadPostCashHistory.
            b.putSerializable("post", walletDetails);
            startActivity(new Intent(this, PostCashListActivity.class).putExtras(b).putExtra("from", fromScreen));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_cash_history);

        appPreference = new AppPreference(this);

        appPreference = new AppPreference(this);
        RecyclerView summaryRecycler = findViewById(R.id.summery_recycler);
        price = findViewById(R.id.price);
        // requireNonNull fails fast when the theme gives no action bar; the following line relies
        // on the same bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        progressBar = findViewById(R.id.progress);
        walletBalanceLayout = findViewById(R.id.walletBalance);
        ImageView superCashCalculator = findViewById(R.id.super_cash_calculator);
        AppCompatButton postCashCalculator = findViewById(R.id.postCashCalculator);

        // The layout also holds super-cash views; they are hidden here, and the post-cash summary
        // text and calculator button are shown instead.
        AppCompatImageView imgSuperCash = findViewById(R.id.imgSuperCash);
        imgSuperCash.setVisibility(View.GONE);

        AppCompatTextView txt = findViewById(R.id.txtPostCashSummary);
        txt.setVisibility(View.VISIBLE);

        superCashCalculator.setVisibility(View.GONE);
        postCashCalculator.setVisibility(View.VISIBLE);

        AppCompatTextView valid = findViewById(R.id.valid);
        offerId = getIntent().getStringExtra("offer_id");
        fromScreen = getIntent().getStringExtra("from");
        // Null when the extra is absent; it is passed on as-is to the offers screen and to
        // preferences.
        postCashWalletDetails = (PostCashWalletDetails) getIntent().getSerializableExtra("postCash");
        String borderColor = "#CF8F71";
        Drawable background = getResources().getDrawable(R.drawable.button_bg);
        // The border colour is applied to the button_bg drawable through AppConstants.setStroke,
        // and the result becomes the balance box background.
        Drawable gradientDrawable = AppConstants.setStroke(background, Color.parseColor(borderColor));
        walletBalanceLayout.setBackground(gradientDrawable);

        summaryRecycler.setLayoutManager(new LinearLayoutManager(this));
        summaryRecycler.setItemAnimator(new DefaultItemAnimator());
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // item changes avoid a full relayout.
        summaryRecycler.setHasFixedSize(true);
        // The activity is passed twice: once as the context and once as the CancelPostCash
        // listener that receives cancel taps.
        superCashAdapter = new HistoryPostCashAdapter(superCashHistory, this,this);
        summaryRecycler.setAdapter(superCashAdapter);


        // Opens the offers screen with from set to "coupons" plus the wallet details and offer id,
        // then finishes, so back does not return here.
        postCashCalculator.setOnClickListener(v -> {
           Bundle args = new Bundle();
            args.putSerializable("postCash",postCashWalletDetails);
            Intent intent = new Intent(SangeethaPostCashCouponActivity.this, SangeethaPostCashOffersActivity.class);
            intent.putExtras(args);
            intent.putExtra("offer_id", offerId).putExtra("from", "coupons");
            startActivity(intent);
            finish();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow goes through the same routing as the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs on every resume, so returning from another screen refreshes the list; with no
        // connection nothing loads and no message is shown.
        if (ValidationUtils.isThereInternet(this)) {
            if (appPreference.getLoginData() != null) {
                loadPostCashHistory(appPreference.getLoginData().getRegistrationId(), offerId);
            } else {
                Toast.makeText(this, "Please Login.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the spinner and requests history for this user and offer; both callbacks hide the
     * spinner again.
     */
    void loadPostCashHistory(String userId, String offerId) {
        progressBar.setVisibility(View.VISIBLE);
        SangeethaCareApiClient.getClient().create(ApiCallable.class)
                .postCashHistory(userId, offerId)
                .enqueue(new Callback<PostCashHistoryResponse>() {
                    @Override
                    public void onFailure(@NonNull Call<PostCashHistoryResponse> call, @NonNull Throwable t) {
                        t.printStackTrace();
                        Toast.makeText(SangeethaPostCashCouponActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(@NonNull Call<PostCashHistoryResponse> call,
                                           @NonNull Response<PostCashHistoryResponse> response) {
                        progressBar.setVisibility(View.GONE);
                        if (response.isSuccessful()) {
                            if (response.body().isStatus()) {
                                // A non-empty history shows the total from getSupercash_amount and
                                // replaces the list contents before notifying the adapter.
                                if (response.body().getData().getSupercash_history().size() > 0) {
                                    price.setText(String.valueOf(response.body().getData().getSupercash_amount()));
                                    superCashHistory.clear();
                                    superCashHistory.addAll(response.body().getData().getSupercash_history());
                                    superCashAdapter.notifyDataSetChanged();
                                } else {
                                    // An empty history redirects to PostCashListActivity with the
                                    // stored wallet details under "post" plus from and offer_id;
                                    // finish removes this screen, so back skips it.
                                    WalletDetails walletDetails = appPreference.getWallepostCash();
                                    Bundle b = new Bundle();
                                    b.putSerializable("post",walletDetails);
                                    appPreference.savePostCashWalletDetails(postCashWalletDetails);
                                    startActivity(new Intent(SangeethaPostCashCouponActivity.this, PostCashListActivity.class).putExtras(b)
                                            .putExtra("from", fromScreen).putExtra("offer_id", offerId));
                                    finish();
                                }
                            } else {
                                Toast.makeText(SangeethaPostCashCouponActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // response.message() is the HTTP reason phrase, for example "Not
                            // Found" on a 404.
                            Toast.makeText(SangeethaPostCashCouponActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Short toast used by the cancel callbacks for both server and fixed messages.
     */
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
