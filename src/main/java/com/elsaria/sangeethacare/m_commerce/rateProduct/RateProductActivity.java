/*
 * On each submit tap, reads the stars, title and review and checks them in order. No stars stops
 * with a toast, and an empty review stops with an error on the review field; the title may be
 * empty. It then posts them with the stored registration id and the intent's product id through
 * ReviewsInterface.rateProduct. A parsed answer toasts the server message, and a network failure
 * toasts the error text.
 */
package com.elsaria.sangeethacare.m_commerce.rateProduct;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ActivityProductRatingBinding;
import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.productDetails.ReviewsInterface;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rates a product (extra "product_id"): stars, a title and a review. A rating and a review are
 * required; the server's message is shown and a saved rating closes the screen.
 */
public class RateProductActivity extends AppCompatActivity {

    /**
     * Kept as a field for the submit listener, which reads the widgets again on every tap.
     */
    private ActivityProductRatingBinding ratingBinding;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratingBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_rating);
        // The layout supplies its own toolbar, so it is set as the action bar before
        // getSupportActionBar is used.
        setSupportActionBar(ratingBinding.customToolbar.toolbarCustom);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.rate_product));
        }
        AppPreference appPreference = new AppPreference(this);
        // Without login data, the user id is sent as an empty string.
        String userId = appPreference.getLoginData() != null ? appPreference.getLoginData().getRegistrationId() : "";
        String productId = getIntent().getStringExtra("product_id");
        ratingBinding.submitRating.setOnClickListener(view -> {
            // The RatingBar reports 0 while no star is chosen, which the first check below
            // catches.
            float rating = ratingBinding.ratingBar.getRating();
            // requireNonNull throws if the field has no Editable. Trimming means a review of only
            // spaces counts as empty.
            String title = Objects.requireNonNull(ratingBinding.reviewTitle.getText()).toString().trim();
            String review = Objects.requireNonNull(ratingBinding.reviewComment.getText()).toString().trim();
            if (rating == 0) {
                Toast.makeText(this, getString(R.string.select_rating), Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(review)) {
                ratingBinding.reviewComment.setError(getString(R.string.enter_review));
                return;
            }
            // The cast to int truncates the stars, so 3.5 from a half-star bar is sent as "3".
            APIClient.getClient().create(ReviewsInterface.class)
                    .rateProduct(userId, productId, String.valueOf((int) rating), title, review)
                    .enqueue(new Callback<CommonResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<CommonResponse> call, @NotNull Response<CommonResponse> response) {
                            // Retrofit's body() is null for a non-2xx status. In that case no
                            // toast appears and the screen stays open.
                            CommonResponse body = response.body();
                            if (body != null) {
                                Toast.makeText(RateProductActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                                // A false status leaves the screen open, so the user can change
                                // the input and submit again.
                                if (body.isStatus()) {
                                    finish();
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<CommonResponse> call, @NotNull Throwable t) {
                            Log.e("error", t.toString());
                            // getLocalizedMessage can be null, so the throwable's toString is used
                            // as the fallback text.
                            Toast.makeText(RateProductActivity.this, t.getLocalizedMessage() != null ? t.getLocalizedMessage() : t.toString(), Toast.LENGTH_SHORT).show();
                        }
                    });
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is handled as back, and returning true consumes the tap.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
