/*
 * Lists the customer's referral coupons and handles the results a presenter hands back through
 * ReferFriendView. onCreate checks the stored login, binds the views, builds the presenter and
 * asks for the coupon list; setReferralCoupon then shows either the list or the empty-state text.
 * After a referral answer that has a body, or a cancel answer whose status is true, the list is
 * requested again so it matches the server.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.model.CheckSyncContactResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.model.ContactModel;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.model.ReferralCouponResponse;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import java.util.List;

/**
 * The customer's referral coupons. A coupon not yet referred can be sent to a friend (make and
 * model, then a contact: MakeModuleActivity, ContactsActivity); a referred one can be cancelled,
 * after which the list is loaded again. A guest is sent to the login screen.
 */
public class ReferFriend extends AppCompatActivity implements ReferFriendView {

    /**
     * Built in onCreate with this activity as its view; every result comes back later through the
     * set and showMessage methods below.
     */
    ReferFriendPresenter referFriendPresenter;
    private AppPreference appPreference;
    private RecyclerView couponRecycler;
    private AppCompatTextView noCoupons;
    private RelativeLayout loadingLayout;
    /**
     * The logged-in customer's registration id, read once after the login check; it is used for
     * every list request and handed to each new adapter.
     */
    private String regId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPreference = new AppPreference(this);
        // Without login data there is no registration id, so the screen finishes and returns
        // before any layout is set or any request runs.
        if (appPreference.getLoginData() == null) {
            startActivity(new Intent(this, LoginAcitivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_refer_friend);
        couponRecycler = findViewById(R.id.referral_coupon_rv);
        noCoupons = findViewById(R.id.no_referral_coupon);
        loadingLayout = findViewById(R.id.loading_layout);
        couponRecycler.setLayoutManager(new LinearLayoutManager(this));
        regId = appPreference.getLoginData().getRegistrationId();
        referFriendPresenter = new ReferFriendPresenterImp(this);
        loadCoupons();
    }

    private void loadCoupons() {
        // When offline the only effect is a toast; the list keeps whatever it showed before and no
        // retry is scheduled.
        if (ValidationUtils.isThereInternet(this)) {
            // The same registration id is passed as both arguments of the presenter call.
            referFriendPresenter.getReferralCoupon(regId, regId);
        } else {
            showMessage(getString(R.string.no_internet));
        }
    }

    @Override
    public void showProgress() {
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The sync-check and contact results are not used on this screen, so these callbacks do
     * nothing.
     */
    @Override
    public void setCheckSyncContact(CheckSyncContactResponse checkSyncContactResponse) {
    }

    @Override
    public void setSyncContact(CommonResponse responseBody) {
        // A null body is ignored; otherwise only the server's message is shown.
        if (responseBody != null) {
            showMessage(responseBody.getMessage());
        }
    }

    @Override
    public void setContact(List<ContactModel> models) {
    }

    @Override
    public void setReferralCoupon(ReferralCouponResponse response) {
        // The list appears only when there is a response, its status is true and the list is
        // non-empty; for example, status true with an empty list falls to the empty-state text.
        if (response != null && response.isStatus() && response.getSuperReferralDetails() != null
                && !response.getSuperReferralDetails().isEmpty()) {
            noCoupons.setVisibility(View.GONE);
            couponRecycler.setVisibility(View.VISIBLE);
            // A new adapter is set on every load and replaces the previous one.
            couponRecycler.setAdapter(new ReferralCouponAdapter(response.getSuperReferralDetails(), this, regId));
        } else {
            couponRecycler.setVisibility(View.GONE);
            noCoupons.setVisibility(View.VISIBLE);
            // With no response body the empty-state view keeps the text it already had.
            if (response != null) {
                noCoupons.setText(response.getMessage());
            }
        }
    }

    @Override
    public void setReferCouponToFriend(CommonResponse responseBody) {
        if (responseBody != null) {
            showMessage(responseBody.getMessage());
            // The reload runs after any answer with a body, whatever its status.
            loadCoupons();
        }
    }

    @Override
    public void setCancelReferCoupon(CommonResponse responseBody) {
        if (responseBody != null) {
            showMessage(responseBody.getMessage());
            // After a failed cancel the message is shown but the list is left as it is.
            if (responseBody.getStatus()) {
                loadCoupons();
            }
        }
    }
}
