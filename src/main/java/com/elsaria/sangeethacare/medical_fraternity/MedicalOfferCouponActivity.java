/*
 * Shows a newly generated medical-offer coupon under a scratch card and lists the user's earlier
 * coupons fetched for their registration id. Opened with a couponCode extra, it hides the list
 * area and the generate button and fills the card with the code, value and validity. Opened
 * without one, it hides the card and shows the list. Scratching past the threshold sets the back
 * flag and plays confetti. The next back press reloads coupons and switches to the list layout,
 * and a back press with the flag clear goes to the profile screen.
 */
package com.elsaria.sangeethacare.medical_fraternity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.medical_fraternity.model.MedicCouponAdapter;
import com.elsaria.sangeethacare.medical_fraternity.model.MedicCouponData;
import com.elsaria.sangeethacare.medical_fraternity.model.MedicCouponResponse;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.NewYearOfferEndPoint;
import com.elsaria.sangeethacare.sangeetha_care.profile.ProfileDetailsActivity;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import in.myinnos.androidscratchcard.ScratchCard;

import java.util.ArrayList;
import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MedicalOfferCouponActivity extends AppCompatActivity implements ScratchCard.OnScratchListener, MedicCouponAdapter.OnItemClickListener {
    private ScratchCard mScratchCard;
    private RelativeLayout couponLayout;
    private TextView msgTxt;
    private AppPreference appPreference;
    private KonfettiView konfettiView;
    private TextView couponValue;
    private TextView couponValidity;
    /**
     * Set once the card is scratched enough; while true, back reloads the list and swaps layouts
     * instead of leaving, and loadCoupons clears it after the swap.
     */
    private boolean back = false;
    private MedicCouponAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Handed to the adapter in onCreate; loadCoupons refills this same list in place and then
     * notifies the adapter.
     */
    private List<MedicCouponData> couponHistoryItems = new ArrayList<>();
    private ShimmerFrameLayout mShimmerViewContainer;

    /**
     * Cancels the user's coupon on the server and, on success, relaunches this screen without
     * extras so it reopens in list mode.
     */
    private void cancelCoupon(String userId) {
        NewYearOfferEndPoint apiEndPoints = SangeethaCareApiClient.getClient().create(NewYearOfferEndPoint.class);
        // Progress goes through the static helper in AppConstants, and each callback branch hides
        // it before showing a message.
        AppConstants.showProgress(this, "Cancelling Coupon..");
        apiEndPoints.cancelMedicCoupon(userId).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        CommonResponse commonResponse = response.body();
                        if (commonResponse.getStatus()) {
                            AppConstants.hideProgress();
                            AppConstants.showMessage(MedicalOfferCouponActivity.this, commonResponse.getMessage());
                            // CLEAR_TOP with NO_ANIMATION restarts this screen in place, and its
                            // onCreate then fetches the coupon list again.
                            startActivity(new Intent(MedicalOfferCouponActivity.this, MedicalOfferCouponActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION));
                        } else {
                            AppConstants.hideProgress();
                            AppConstants.showMessage(MedicalOfferCouponActivity.this, commonResponse.getMessage());
                        }

                    } else {
                        AppConstants.hideProgress();
                        AppConstants.showMessage(MedicalOfferCouponActivity.this, response.errorBody().toString());

                    }
                } else {
                    AppConstants.hideProgress();
                    AppConstants.showMessage(MedicalOfferCouponActivity.this, "Error while cancelling coupon.");
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                AppConstants.hideProgress();
                AppConstants.showMessage(MedicalOfferCouponActivity.this, "Failed while cancelling coupon.");

            }
        });
    }

    /**
     * Fetches coupon history for the logged-in user and replaces the list contents; callers check
     * that login data exists, since it is read here without a null check.
     */
    void loadCoupons() {
        NewYearOfferEndPoint jioEndPoint = SangeethaCareApiClient.getClient().create(NewYearOfferEndPoint.class);
        AppConstants.showProgress(this, "Fetching your coupons");
        jioEndPoint.getMedicCoupon(appPreference.getLoginData().getRegistrationId()).enqueue(new Callback<MedicCouponResponse>() {
            @Override
            public void onResponse(@NonNull Call<MedicCouponResponse> call, @NonNull Response<MedicCouponResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isStatus()) {
                        AppConstants.hideProgress();
                        // Clearing before addAll keeps repeat loads, such as one after a back
                        // press, from duplicating entries.
                        couponHistoryItems.clear();
                        couponHistoryItems.addAll(response.body().getData());
                        adapter.notifyDataSetChanged();

                        // After a scratch, this brings up the list layout with the generate button
                        // and hides the card, matching the layout of a visit without a coupon
                        // code.
                        if (back) {
                            couponLayout.setVisibility(View.VISIBLE);
                            findViewById(R.id.offer_list_cv).setVisibility(View.GONE);
                            findViewById(R.id.generate_coupon).setVisibility(View.VISIBLE);
                            back = false;
                        }

                    } else {
                        AppConstants.hideProgress();
                        showMessage(response.body().getMessage());
                    }
                } else {
                    AppConstants.hideProgress();
                    showMessage(response.message());
                }
                // The shimmer placeholder stops once any server reply arrives, whether it
                // succeeded or not.
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<MedicCouponResponse> call, @NonNull Throwable t) {
                AppConstants.hideProgress();
                showMessage(t.getMessage());
            }
        });
    }

    /**
     * Back moves between modes: after a scratch it reloads and shows the list, otherwise it goes
     * to the profile screen with CLEAR_TOP.
     */
    @Override
    public void onBackPressed() {
        if (back) {
            if (ValidationUtils.isThereInternet(this)) {
                if (appPreference.getLoginData() != null) {
                    loadCoupons();
                } else {
                    startActivity(new Intent(this, LoginAcitivity.class));
                }
            }
        } else {
            startActivity(new Intent(this, ProfileDetailsActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newyear_coupon);
        appPreference = new AppPreference(this);
        konfettiView = (KonfettiView) findViewById(R.id.viewKonfetti);

        mScratchCard = (ScratchCard) findViewById(R.id.scratchCard);
        mScratchCard.setOnScratchListener(this);
        couponLayout = (RelativeLayout) findViewById(R.id.coupon_layout);
        mShimmerViewContainer = (ShimmerFrameLayout) findViewById(in.dortavel.exchange.R.id.shimmer_view_container);
        recyclerView = (RecyclerView) findViewById(R.id.coupon_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // No login data yet: the check below sends the user to login, so no registration id here.
        adapter = new MedicCouponAdapter(couponHistoryItems, appPreference.getLoginData() != null ? appPreference.getLoginData().getRegistrationId() : null, this);
        recyclerView.setAdapter(adapter);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_coupon);
        msgTxt = (TextView) findViewById(R.id.msg_txt);
        couponValue = (TextView) findViewById(R.id.coupon_amount);
        couponValidity = (TextView) findViewById(R.id.coupon_validity);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // A couponCode extra means this visit comes from a fresh claim, so the card is shown and
        // the list with its generate button is hidden.
        if ((getIntent().getStringExtra("couponCode") != null)) {
            couponLayout.setVisibility(View.GONE);
            findViewById(R.id.generate_coupon).setVisibility(View.GONE);
            msgTxt.setText(getIntent().getStringExtra("couponCode"));
            couponValue.setText(getIntent().getStringExtra("couponValue"));
            couponValidity.setText(String.format("Validity: %s", getIntent().getStringExtra("couponValidity")));
        } else {
            findViewById(R.id.offer_list_cv).setVisibility(View.GONE);

        }

        // History loads only when a connection is reported and login data exists; without login
        // the user is sent to login.
        if (ValidationUtils.isThereInternet(this)) {
            if (appPreference.getLoginData() != null) {
                loadCoupons();
            } else {
                startActivity(new Intent(this, LoginAcitivity.class));
            }
        }


        // The generate button returns to the make and model picker to claim another coupon.
        findViewById(R.id.generate_coupon).setOnClickListener(view -> {
            startActivity(new Intent(MedicalOfferCouponActivity.this, MedicalOfferActivity.class));
        });
    }

    @Override
    public void onScratch(ScratchCard scratchCard, float visiblePercent) {

        Log.e("visiblePercent", " " + visiblePercent);
        // Once the reported visible fraction passes 0.3, the card is removed and back switches to
        // list mode.
        if (visiblePercent > 0.3) {
            back = true;
            scratchCard.setVisibility(View.GONE);
            konfettiView.build()
                    .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.RED, Color.GREEN)
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f, 10f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(2000L)
                    .addShapes(Shape.RECT, Shape.CIRCLE)
                    .addSizes(new Size(12, 5f))
                    .setPosition(konfettiView.getX() + konfettiView.getWidth() / 2, konfettiView.getY() + konfettiView.getHeight() / 3)
                    .burst(200);
        }
    }

    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();

    }

    @Override
    public void onItemClick(MedicCouponData s) {
        Log.e("data", s.getCouponCode());
        Log.e("data", s.getCouponCode());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
