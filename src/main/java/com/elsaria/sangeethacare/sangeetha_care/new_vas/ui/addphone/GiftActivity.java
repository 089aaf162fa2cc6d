/*
 * onCreate reads the phone list from the intent and fills the spinner with each phone's make and
 * model. It then starts two independent calls, loadOffers and loadHistory, whose answers can come
 * in either order because each fills only its own container. Each offer row's button calls claim
 * with that row's offer, and claim pairs it with the phone at the spinner's current position. A
 * successful claim shows the new coupon and reloads the history. registrationId and endPoint are
 * set in onCreate before any call uses them.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.addphone;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.PurchaseDataItem;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gifts on the purchased phones (extra "phoneList"): the gift offers open to the customer, one of
 * which can be taken for a chosen phone; the gift coupon it gives, and the gift coupons so far.
 */
public class GiftActivity extends AppCompatActivity {

    /**
     * Same order as the spinner's names, so a spinner position indexes this list directly.
     */
    private List<PurchaseDataItem> phones;
    private Spinner phoneSpinner;
    private LinearLayout offersView;
    private LinearLayout historyView;
    private TextView couponView;
    private GiftEndPoint endPoint;
    /**
     * Read once in onCreate and sent with every call.
     */
    private String registrationId;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift);
        getSupportActionBar().setTitle("Gifts");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        phones = getIntent().getParcelableArrayListExtra("phoneList");
        phoneSpinner = findViewById(R.id.gift_phone_spinner);
        offersView = findViewById(R.id.gift_offers);
        historyView = findViewById(R.id.gift_history);
        couponView = findViewById(R.id.gift_coupon);

        List<String> phoneNames = new ArrayList<>();
        for (PurchaseDataItem phone : phones) {
            // For example, make "X" and model "Y1" appear in the spinner as "X Y1".
            phoneNames.add(phone.getPhoneDetails().getMake() + " " + phone.getPhoneDetails().getModel());
        }
        phoneSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.custom_spinner_layout, phoneNames));

        // Must be set before loadOffers and loadHistory below, because both send it.
        registrationId = new AppPreference(this).getLoginData().getRegistrationId();
        endPoint = SangeethaCareApiClient.getClient().create(GiftEndPoint.class);
        loadOffers();
        loadHistory();
    }

    private void loadOffers() {
        endPoint.getGiftOffers(registrationId).enqueue(new Callback<GiftResponse>() {
            @Override
            public void onResponse(@NonNull Call<GiftResponse> call, @NonNull Response<GiftResponse> response) {
                GiftResponse body = response.body();
                if (body == null) {
                    showMessage(response.message());
                    return;
                }
                // The coupon is shown before the status check, so it appears even when no offers
                // are open.
                showCoupon(body.getCoupon());
                // Cleared first so that a reload does not add rows under the old ones.
                offersView.removeAllViews();
                // A false status, a missing list or an empty one all end with the server's message
                // as a single line in place of the rows.
                if (!body.getStatus() || body.getOfferList() == null || body.getOfferList().isEmpty()) {
                    addLine(offersView, body.getMessage());
                    return;
                }
                for (GiftOfferModel offer : body.getOfferList()) {
                    View row = LayoutInflater.from(GiftActivity.this).inflate(R.layout.gift_offer_item, offersView, false);
                    ((TextView) row.findViewById(R.id.gift_offer_name)).setText(offer.getOfferName());
                    ((TextView) row.findViewById(R.id.gift_offer_notes)).setText(offer.getOfferNotes());
                    ((TextView) row.findViewById(R.id.gift_offer_dates)).setText(offer.getStartDate() + " - " + offer.getEndDate());
                    // The lambda captures this row's offer, so each button claims its own offer.
                    row.findViewById(R.id.gift_offer_take).setOnClickListener(v -> claim(offer));
                    offersView.addView(row);
                }
            }

            @Override
            public void onFailure(@NonNull Call<GiftResponse> call, @NonNull Throwable t) {
                showMessage(t.getMessage());
            }
        });
    }

    /** Takes the offer's gift for the phone chosen in the spinner. */
    private void claim(GiftOfferModel offer) {
        int chosen = phoneSpinner.getSelectedItemPosition();
        // -1 means the spinner has no selection, for example when the phone list is empty.
        if (chosen < 0) {
            showMessage("Please select a phone");
            return;
        }
        // Only the chosen phone's id is sent with the offer's id.
        String phoneId = phones.get(chosen).getPhoneDetails().getPhoneId();
        endPoint.claimGift(registrationId, offer.getOfferID(), phoneId).enqueue(new Callback<GiftResponse>() {
            @Override
            public void onResponse(@NonNull Call<GiftResponse> call, @NonNull Response<GiftResponse> response) {
                GiftResponse body = response.body();
                if (body == null) {
                    showMessage(response.message());
                    return;
                }
                showMessage(body.getMessage());
                // Only on success are the coupon refreshed and the history reloaded, so the new
                // coupon then shows in the list.
                if (body.getStatus()) {
                    showCoupon(body.getCoupon());
                    loadHistory();
                }
            }

            @Override
            public void onFailure(@NonNull Call<GiftResponse> call, @NonNull Throwable t) {
                showMessage(t.getMessage());
            }
        });
    }

    private void loadHistory() {
        endPoint.getGiftHistory(registrationId).enqueue(new Callback<GiftHistoryResponse>() {
            @Override
            public void onResponse(@NonNull Call<GiftHistoryResponse> call, @NonNull Response<GiftHistoryResponse> response) {
                GiftHistoryResponse body = response.body();
                // Cleared before the checks, so a failed or empty answer leaves the section blank
                // rather than showing old lines.
                historyView.removeAllViews();
                // Unlike loadOffers, a null body or a false status shows no message here.
                if (body == null || !body.getStatus() || body.getCouponDetails() == null) {
                    return;
                }
                for (GiftCouponHistory coupon : body.getCouponDetails()) {
                    // Each coupon becomes one line of code, model and status joined by " · ",
                    // followed by its end date in brackets.
                    addLine(historyView, coupon.getCouponCode() + " · " + coupon.getModelName() + " · "
                            + coupon.getCouponStatus() + " (till " + coupon.getEndDate() + ")");
                }
            }

            @Override
            public void onFailure(@NonNull Call<GiftHistoryResponse> call, @NonNull Throwable t) {
                showMessage(t.getMessage());
            }
        });
    }

    private void showCoupon(GiftCouponInfo coupon) {
        // With no coupon in the answer, the coupon text is hidden rather than left showing an
        // older one.
        if (coupon == null) {
            couponView.setVisibility(View.GONE);
            return;
        }
        // Two lines: the coupon's message, then the code with its expiry.
        couponView.setText(coupon.getMessage() + "\n" + coupon.getCouponCode() + " (valid till " + coupon.getExpiredAt() + ")");
        couponView.setVisibility(View.VISIBLE);
    }

    private void addLine(LinearLayout parent, String text) {
        TextView line = new TextView(this);
        line.setText(text);
        // setPadding takes pixels, not dp, so the gap is 8 pixels above and below on any screen
        // density.
        line.setPadding(0, 8, 0, 8);
        parent.addView(line);
    }

    private void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The action bar's up arrow acts like the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
