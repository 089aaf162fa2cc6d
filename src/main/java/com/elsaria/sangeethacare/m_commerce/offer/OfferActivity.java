/*
 * An activity that fills two lists from Retrofit calls started in onCreate. The coupon offers are
 * always requested, with an empty user id when nobody is logged in, and their rows are bound
 * through data binding. The price-protection cash is requested only when a user id exists, and it
 * reuses PPClaimAdapter. Each answer is also handed to the layout binding as a variable. When a
 * list is empty or the body is null, a message view shows the server's message or a generic error.
 */
package com.elsaria.sangeethacare.m_commerce.offer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ActivityOfferEcommBinding;
import com.elsaria.sangeethacare.databinding.OfferListItemLayoutBinding;
import com.elsaria.sangeethacare.m_commerce.model.offer.DataItem;
import com.elsaria.sangeethacare.m_commerce.model.offer.Response;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;
import com.elsaria.sangeethacare.sangeetha_care.claim.PPClaimAdapter;
import com.elsaria.sangeethacare.sangeetha_care.claim.model.CheckPPResponse;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The offers screen that an offer push opens: the online store's coupon offers (a coupon's chip
 * copies its code) and, for a logged-in customer, the price-protection cash the stores take.
 */
public class OfferActivity extends AppCompatActivity {

    private ActivityOfferEcommBinding binding;

    /**
     * The base context is wrapped with the stored language before anything else, so every string
     * this screen loads uses the app's chosen locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offer_ecomm);
        setSupportActionBar(binding.toolbarCart.toolbarWithCart);
        binding.toolbarCart.tilte.setText(R.string.login_offers_title);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.OfflinerecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both message views start hidden and are shown only by a callback that found no rows.
        binding.noOffers.setVisibility(View.GONE);
        binding.offOffers.setVisibility(View.GONE);

        AppPreference appPreference = new AppPreference(this);
        // A missing login gives an empty id rather than null, which the later isEmpty check
        // depends on.
        String userId = appPreference.getLoginData() != null ? appPreference.getLoginData().getRegistrationId() : "";
        OfferInterface offers = APIClient.getClient().create(OfferInterface.class);
        // This loader covers only the coupon call; the second call shows no progress.
        binding.loadingBarCart.setVisibility(View.VISIBLE);
        offers.getOffers(userId).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(@NonNull Call<Response> call, @NonNull retrofit2.Response<Response> response) {
                binding.loadingBarCart.setVisibility(View.GONE);
                Response body = response.body();
                // The body is set before the checks, so the layout receives it even when it is
                // null or empty.
                binding.setOffer(body);
                // All four checks must pass before the adapter is built. For example, a true
                // status with an empty data list still goes to the message branch.
                if (body != null && body.isStatus() && body.getData() != null && !body.getData().isEmpty()) {
                    binding.recyclerView.setAdapter(new CouponAdapter(body.getData()));
                } else {
                    // On a non-2xx status Retrofit gives a null body, which lands here as the
                    // generic error string.
                    binding.noOffers.setText(body != null ? body.getMessage() : getString(R.string.response_error));
                    binding.noOffers.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<Response> call, @NonNull Throwable t) {
                binding.loadingBarCart.setVisibility(View.GONE);
                Toast.makeText(OfferActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        // The offline section needs a user id. Without a login it is hidden and onCreate returns
        // before the second call is made, while the coupon call above is already queued.
        if (userId.isEmpty()) {
            binding.OfflinePackageLayout.setVisibility(View.GONE);
            return;
        }
        offers.getOfflineOffers(userId).enqueue(new Callback<CheckPPResponse>() {
            @Override
            public void onResponse(@NonNull Call<CheckPPResponse> call, @NonNull retrofit2.Response<CheckPPResponse> response) {
                CheckPPResponse body = response.body();
                binding.setOfflineOffer(body);
                if (body != null && body.isStatus() && body.getPpCash() != null && !body.getPpCash().isEmpty()) {
                    // The cash list is copied into a new ArrayList before it reaches
                    // PPClaimAdapter, so the adapter does not hold the response's own list object.
                    binding.OfflinerecyclerView.setAdapter(new PPClaimAdapter(new ArrayList<>(body.getPpCash())));
                } else {
                    binding.offOffers.setText(body != null ? body.getMessage() : getString(R.string.response_error));
                    binding.offOffers.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<CheckPPResponse> call, @NonNull Throwable t) {
                // Unlike the coupon failure, this path has no loader to hide.
                Toast.makeText(OfferActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** One coupon offer a row; its chip copies the coupon code. */
    private class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponHolder> {

        private final List<DataItem> items;

        CouponAdapter(List<DataItem> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public CouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            OfferListItemLayoutBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.offer_list_item_layout, parent, false);
            return new CouponHolder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull CouponHolder holder, int position) {
            DataItem offer = items.get(position);
            holder.row.setOffer(offer);
            holder.row.executePendingBindings();
            // The listener captures this row's offer. Rebinding a recycled row replaces it with
            // the new row's listener and code.
            holder.row.copyCode.setOnClickListener(v -> {
                // getSystemService belongs to the enclosing activity and is reached from the inner
                // class. The label "coupon" only describes the clip; the copied text is the coupon
                // code.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("coupon", offer.getCouponCode()));
                Toast.makeText(OfferActivity.this, getString(R.string.login_code_copied), Toast.LENGTH_SHORT).show();
            });
        }

        @Override
        public int getItemCount() {
            // No null check is needed, because the adapter is only built after the list was found
            // non-null and non-empty.
            return items.size();
        }

        class CouponHolder extends RecyclerView.ViewHolder {
            final OfferListItemLayoutBinding row;

            /**
             * The whole row binding is kept so onBindViewHolder can set the offer variable and
             * reach copyCode directly.
             */
            CouponHolder(OfferListItemLayoutBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
