/*
 * Connects either a refer-a-friend screen or a make/model selection screen to a
 * ReferFriendInteractorImp. Request methods check their input, show progress and pass the call to
 * the interactor. The interactor reports back through the ReferFriendListener set* and showMessage
 * callbacks. Only one of the two view fields is set, depending on which constructor ran, so each
 * callback checks its view for null before hiding progress and handing over the result. Failed
 * input checks go straight to the view as messages and never reach the interactor.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend;

import android.text.TextUtils;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.model.CheckSyncContactResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.model.ContactModel;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.model.ReferralCouponResponse;

import java.util.List;

public class ReferFriendPresenterImp implements ReferFriendPresenter, ReferFriendInteractor.ReferFriendListener {
    /**
     * Set only by the MakeModuleView constructor and null otherwise, so the make and model methods
     * do nothing when the presenter serves a ReferFriendView.
     */
    private MakeModuleView makeModuleView;
    /**
     * Set only by the ReferFriendView constructor; the request methods below use it directly, so
     * they assume this constructor was used.
     */
    private ReferFriendView referFriendView;
    private ReferFriendInteractor referFriendInteractor;

    ReferFriendPresenterImp(ReferFriendView referFriendView) {
        this.referFriendView = referFriendView;
        // Passing this makes the presenter the interactor's listener, which is how results come
        // back to the set* methods below.
        this.referFriendInteractor = new ReferFriendInteractorImp(this);
    }

    ReferFriendPresenterImp(MakeModuleView model) {
        this.makeModuleView = model;
        this.referFriendInteractor = new ReferFriendInteractorImp(this);
    }

    @Override
    public void checkSyncContact(String regId) {
        // TextUtils.isEmpty treats null and "" alike; the request stops here and no progress is
        // shown.
        if (TextUtils.isEmpty(regId))
            referFriendView.showMessage("Registration number is empty");
        else {
            // Progress shown here is hidden again in setCheckSyncContact or in showMessage,
            // whichever the interactor reports.
            referFriendView.showProgress();
            referFriendInteractor.checkSyncContact(regId);
        }
    }

    @Override
    public void setCheckSyncContact(CheckSyncContactResponse checkSyncContactResponse) {
        if (referFriendView != null) {
            referFriendView.hideProgress();
            referFriendView.setCheckSyncContact(checkSyncContactResponse);
        }
    }

    @Override
    public void syncContact(String regId, String data) {
        // The checks run in order, so with both arguments empty only the registration message
        // appears.
        if (TextUtils.isEmpty(regId))
            referFriendView.showMessage("Registration number is empty");
        else if (TextUtils.isEmpty(data))
            referFriendView.showMessage("Contact list is empty");
        else {
            referFriendView.showProgress();
            referFriendInteractor.syncContact(regId, data);
        }

    }

    @Override
    public void setSyncContact(CommonResponse responseBody) {
        if (referFriendView != null) {
            referFriendView.hideProgress();
            referFriendView.setSyncContact(responseBody);
        }
    }

    /**
     * Shared failure path for the ReferFriendView requests; it also hides their progress. Messages
     * reach only referFriendView, never makeModuleView.
     */
    @Override
    public void showMessage(String message) {
        if (referFriendView != null) {
            referFriendView.hideProgress();
            referFriendView.showMessage(message);
        }
    }

    /**
     * Unlike the other requests this shows no progress, yet setContact still calls hideProgress.
     */
    @Override
    public void getContacts() {
        referFriendInteractor.getContacts();
    }

    @Override
    public void setContact(List<ContactModel> models) {
        if (referFriendView != null) {
            referFriendView.hideProgress();
            referFriendView.setContact(models);
        }
    }

    @Override
    public void getReferralCoupon(String regId,String data) {
        // Only data is checked here, and only data is passed to the interactor.
        if (TextUtils.isEmpty(data))
            referFriendView.showMessage("Registration number is empty");
        else {
            referFriendView.showProgress();
            referFriendInteractor.getReferralCoupon(data);
        }
    }

    @Override
    public void setReferralCoupon(ReferralCouponResponse responseBody) {
        if (referFriendView != null) {
            referFriendView.hideProgress();
            referFriendView.setReferralCoupon(responseBody);
        }
    }

    @Override
    public void referCoupon(String regId, String couponId,String friendId,String referIsMobileNo,String referIsName) {
        // A friend counts as selected only when friendId and referIsMobileNo are both non-empty;
        // referIsName may be empty and is forwarded as it is.
        if (TextUtils.isEmpty(regId))
            referFriendView.showMessage("Registration number is empty");
        else if (TextUtils.isEmpty(couponId))
            referFriendView.showMessage("Please select coupon");
        else if (TextUtils.isEmpty(friendId)||TextUtils.isEmpty(referIsMobileNo))
            referFriendView.showMessage("Please select friend");
        else {
            referFriendView.showProgress();
            referFriendInteractor.referCouponToFriend(regId,couponId,friendId,referIsMobileNo,referIsName);
        }
    }

    @Override
    public void setReferCouponToFriend(CommonResponse responseBody) {
        if (referFriendView != null) {
            referFriendView.hideProgress();
            referFriendView.setReferCouponToFriend(responseBody);
        }
    }

    @Override
    public void cancelReferralCoupon(String regId, String couponId) {
        // An empty regId gives a login prompt rather than the registration message used by the
        // other requests.
        if (TextUtils.isEmpty(regId))
            referFriendView.showMessage("Please Login");
        else if (TextUtils.isEmpty(couponId))
            referFriendView.showMessage("Please select coupon");
        else {
            referFriendView.showProgress();
            referFriendInteractor.cancelReferralCoupon(regId, couponId);
        }
    }

    @Override
    public void setCancelReferCoupon(CommonResponse commonResponse) {
        if (referFriendView != null) {
            referFriendView.hideProgress();
            referFriendView.setCancelReferCoupon(commonResponse);
        }
    }

    @Override
    public void getMake() {
        // Without a MakeModuleView the call does nothing, not even show a message.
        if (makeModuleView != null) {
            makeModuleView.showProgress();
            referFriendInteractor.getMake();
        }
    }

    @Override
    public void setMake(MakeResponse responseBody) {
        if (makeModuleView != null) {
            makeModuleView.hideProgress();
            makeModuleView.setMake(responseBody);
        }
    }

    @Override
    public void getModel(String name) {
        if (makeModuleView != null) {
            // No progress is shown for this request, and setModel hides none.
            if (name == null || name.isEmpty()) {
                makeModuleView.showMessage("Please select model.");
            } else {
                referFriendInteractor.getModel(name);
            }
        }
    }

    @Override
    public void setModel(ModelResponse responseBody) {
        if (makeModuleView != null) {
            makeModuleView.setModel(responseBody);
        }
    }
}
