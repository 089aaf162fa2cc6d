/*
 * Lists the reviews of the product whose code arrives in the intent. onCreate sets up the toolbar
 * and an empty list, shows the loading view and fetches the reviews. The callback hides the
 * loading view in every case, then either installs an adapter with the returned data or shows the
 * server's message.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ActivityAllReviewsBinding;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.AllReviewsResponse;
import com.elsaria.sangeethacare.m_commerce.productDetails.adapter.ReviewsAdapter;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every review of one product (extra "product_code"), newest as the server orders them.
 */
public class AllReviewsActivity extends AppCompatActivity {

    private ActivityAllReviewsBinding reviewsBinding;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the stored language before the activity uses it, so strings
        // and layouts come out in that language.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reviewsBinding = DataBindingUtil.setContentView(this, R.layout.activity_all_reviews);
        setSupportActionBar(reviewsBinding.customToolbar.toolbarCustom);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.all_reviews));
        }
        reviewsBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Shown before the request starts; both callbacks hide it again.
        reviewsBinding.loading.setVisibility(View.VISIBLE);
        // Without the extra, the product code is null, and the request is still sent.
        APIClient.getClient().create(ReviewsInterface.class)
                .getAllReviews(getIntent().getStringExtra("product_code"))
                .enqueue(new Callback<AllReviewsResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<AllReviewsResponse> call, @NotNull Response<AllReviewsResponse> response) {
                        reviewsBinding.loading.setVisibility(View.GONE);
                        AllReviewsResponse body = response.body();
                        // The adapter is created only when the server reports success and returns
                        // data. Otherwise nothing is attached, and the list stays empty.
                        if (body != null && body.isStatus() && body.getData() != null) {
                            reviewsBinding.recyclerView.setAdapter(new ReviewsAdapter(body.getData()));
                        } else if (body != null) {
                            Toast.makeText(AllReviewsActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<AllReviewsResponse> call, @NotNull Throwable t) {
                        // On a network failure, only the loading view is hidden and the error
                        // logged, so the user sees an empty list.
                        reviewsBinding.loading.setVisibility(View.GONE);
                        Log.e("error", t.toString());
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Makes the toolbar's up arrow act like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
