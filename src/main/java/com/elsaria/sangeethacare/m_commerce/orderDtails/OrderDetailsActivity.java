/*
 * Loads one order from the back end, fills the screen with it, and lets the user rate a delivered
 * order that has no review yet. onCreate reads the signed-in user's id and the order id, sets up
 * both lists and calls loadOrder. A good reply goes to showOrder, which sets the adapters and
 * decides which review controls show. A review sent from showRatingDialog reloads the order on
 * success, so the screen follows the server's review state. Attachment taps come back here through
 * download, and both system back and toolbar up pass through onBackPressed.
 */
package com.elsaria.sangeethacare.m_commerce.orderDtails;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.OrderDetailsLayoutBinding;
import com.elsaria.sangeethacare.databinding.OrderProductRatingBinding;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.orderDetails.Data;
import com.elsaria.sangeethacare.m_commerce.model.orderDetails.OrderDetailsResponse;
import com.elsaria.sangeethacare.m_commerce.orderDtails.adapter.OrderTrackAdapter;
import com.elsaria.sangeethacare.m_commerce.orderDtails.adapter.ShippedItemAdapter;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One order (extra "order_id"): its status, products, tracking steps, addresses and totals; a
 * delivered order not yet reviewed can be rated. Opened right after a payment ("from_order"
 * "yes"), back goes to the home screen; otherwise it returns to where it came from.
 */
public class OrderDetailsActivity extends AppCompatActivity implements AttachmentDownloadClick {

    private OrderDetailsLayoutBinding binding;
    /**
     * Stays empty when no login is stored, so requests then go out with an empty user_id rather
     * than null.
     */
    private String userId = "";
    private String orderId;
    /**
     * Null when the extra is absent, which onBackPressed treats like any value other than "yes"
     * and so takes the normal back path.
     */
    private String fromOrder;

    /**
     * Wraps the base context with the stored language before any view is inflated, so resources
     * resolve in that language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.order_details_layout);
        setSupportActionBar(binding.customToolbar.toolbarCustom);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.order_details));
        }
        AppPreference appPreference = new AppPreference(this);
        // With no stored login, userId keeps its empty default.
        if (appPreference.getLoginData() != null) {
            userId = appPreference.getLoginData().getRegistrationId();
        }
        orderId = getIntent().getStringExtra("order_id");
        fromOrder = getIntent().getStringExtra("from_order");
        // Layout managers are set before the request, so the lists can take adapters as soon as
        // the reply arrives.
        binding.itemRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.orderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.rateOrder.setOnClickListener(view -> showRatingDialog());
        loadOrder();
    }

    private void loadOrder() {
        // Both reply paths hide the spinner again, including the one with a missing body.
        binding.loading.setVisibility(View.VISIBLE);
        APIClient.getClient().create(OrderDetailsInterface.class).orderDetails(userId, orderId)
                .enqueue(new Callback<OrderDetailsResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<OrderDetailsResponse> call, @NonNull Response<OrderDetailsResponse> response) {
                        binding.loading.setVisibility(View.GONE);
                        OrderDetailsResponse body = response.body();
                        // A null body, as for a non-success HTTP code, ends silently with no
                        // message.
                        if (body == null) {
                            return;
                        }
                        // A reply with status false or without data shows the server's message and
                        // leaves the screen unfilled.
                        if (!body.isStatus() || body.getData() == null) {
                            Toast.makeText(OrderDetailsActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        showOrder(body);
                    }

                    @Override
                    public void onFailure(@NonNull Call<OrderDetailsResponse> call, @NonNull Throwable t) {
                        binding.loading.setVisibility(View.GONE);
                        // Network failures are only logged, so the screen stays empty and nothing
                        // retries.
                        Log.e("error", t.toString());
                    }
                });
    }

    private void showOrder(OrderDetailsResponse response) {
        Data data = response.getData();
        // Hands the whole reply to the layout's binding expressions; the explicit sets below cover
        // the lists and visibility that depend on logic.
        binding.setOrderDetails(response);
        binding.txtorderstatus.setText(data.getOrderStatus());
        binding.itemRecyclerView.setAdapter(new ShippedItemAdapter(data.getOrderDetails(), data.getOrderId()));
        // Passing this as the listener sends attachment taps from any step back to download.
        binding.orderRecyclerView.setAdapter(new OrderTrackAdapter(data.getOrderTrack(), "order_details",
                data.getThirdShipping(), this));
        // TextUtils.isEmpty treats null and "" alike, so a missing discount hides its row.
        binding.discountRl.setVisibility(TextUtils.isEmpty(data.getDiscount()) ? View.GONE : View.VISIBLE);
        // Each test puts the constant first, so a null status or review flag counts as false
        // instead of throwing. For example, status "delivered" with flag "0" shows the card and
        // the rate button, and with flag "1" it shows the card and the review-added text instead.
        boolean delivered = "Delivered".equalsIgnoreCase(data.getOrderStatus());
        boolean reviewed = "1".equals(data.getReviewAddedStatus());
        binding.orderReviewCard.setVisibility(delivered ? View.VISIBLE : View.GONE);
        binding.rateOrder.setVisibility(delivered && !reviewed ? View.VISIBLE : View.GONE);
        binding.txtReviewAdded.setVisibility(reviewed ? View.VISIBLE : View.GONE);
        // Applies bindings now rather than on the next frame, so bound values and the explicit
        // sets above appear together.
        binding.executePendingBindings();
    }

    /** Asks for a rating and a comment; both are required before the review is sent. */
    private void showRatingDialog() {
        // Inflated with no parent because the AlertDialog hosts the view.
        OrderProductRatingBinding ratingBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.order_product_rating, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(ratingBinding.getRoot()).create();
        ratingBinding.cancel.setOnClickListener(view -> dialog.dismiss());
        ratingBinding.submit.setOnClickListener(view -> {
            float rating = ratingBinding.ratingBar.getRating();
            String comment = Objects.requireNonNull(ratingBinding.comment.getText()).toString().trim();
            // An untouched bar reports 0 and is rejected before the comment is checked, so the
            // rating toast shows first.
            if (rating == 0) {
                Toast.makeText(this, getString(R.string.select_rating), Toast.LENGTH_SHORT).show();
                return;
            }
            if (comment.isEmpty()) {
                ratingBinding.commentInputLayout.setError(getString(R.string.enter_review));
                return;
            }
            // The cast drops any fraction, so a 3.5 rating is sent as "3".
            APIClient.getClient().create(OrderDetailsInterface.class)
                    .submitOrderReview(userId, orderId, String.valueOf((int) rating), comment)
                    .enqueue(new Callback<CommonResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                            CommonResponse body = response.body();
                            if (body != null) {
                                Toast.makeText(OrderDetailsActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                                // When the server says no, the dialog stays open with its message
                                // shown. When it says yes, the order is fetched again so showOrder
                                // can hide the rate button once the server reports the review.
                                if (body.isStatus()) {
                                    dialog.dismiss();
                                    loadOrder();
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                            // Only logged; the dialog stays open so the user can submit again.
                            Log.e("error", t.toString());
                        }
                    });
        });
        dialog.show();
    }

    @Override
    public void download(String item) {
        // Lets whatever app handles ACTION_VIEW for this URL open the attachment.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item)));
    }

    @Override
    public void onBackPressed() {
        if ("yes".equalsIgnoreCase(fromOrder)) {
            Intent intent = new Intent(this, HomeActivity.class);
            // Clearing the task leaves home as the only screen, so back can't return to the
            // checkout or payment screens that led here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Toolbar up uses the same logic, so the after-payment case also leads home.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
