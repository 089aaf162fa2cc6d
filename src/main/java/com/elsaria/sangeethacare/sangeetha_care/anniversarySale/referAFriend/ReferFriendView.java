/*
 * Callbacks that a refer-a-friend screen implements for ReferFriendPresenterImp: toggling
 * progress, showing messages, and one setter per interactor result. On the result path the
 * presenter calls hideProgress before each setter and before showMessage.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend;

import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.model.CheckSyncContactResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.model.ContactModel;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.model.ReferralCouponResponse;

import java.util.List;

public interface ReferFriendView {
    void showProgress();
    void hideProgress();
    void showMessage(String message);
    void setCheckSyncContact(CheckSyncContactResponse checkSyncContactResponse);
    void setSyncContact(CommonResponse responseBody);
    void setContact(List<ContactModel> models);
    void setReferralCoupon(ReferralCouponResponse checkSyncContactResponse);
    void setReferCouponToFriend(CommonResponse responseBody);
    void setCancelReferCoupon(CommonResponse responseBody);
}
