/*
 * Splits refer-a-friend into requests and a callback listener: each request method returns
 * nothing, and its outcome arrives later on ReferFriendListener, either through the matching set
 * method or through showMessage.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.model.CheckSyncContactResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.model.ContactModel;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.model.ReferralCouponResponse;

import java.util.List;

/**
 * The refer-a-friend calls. Each result goes to ReferFriendListener.
 */
public interface ReferFriendInteractor {

    void checkSyncContact(String regId);

    void syncContact(String regId, String data);

    void getContacts();

    void getReferralCoupon(String regId);

    /**
     * The last two values are the friend's mobile number and name, which the implementation sends
     * as b_customer_mobile and b_customer_name.
     */
    void referCouponToFriend(String regId, String couponId, String friendId, String referIsMobileNo, String referIsName);

    void cancelReferralCoupon(String regId, String couponId);

    void getMake();

    void getModel(String makeId);

    /**
     * A set method can receive null when a successful answer has no body, so implementers check
     * before use.
     */
    interface ReferFriendListener {

        void setCheckSyncContact(CheckSyncContactResponse checkSyncContactResponse);

        void setSyncContact(CommonResponse responseBody);

        /**
         * Receives the text of every error, whether HTTP or network, from all the requests.
         */
        void showMessage(String message);

        void setContact(List<ContactModel> models);

        void setReferralCoupon(ReferralCouponResponse responseBody);

        void setReferCouponToFriend(CommonResponse responseBody);

        void setCancelReferCoupon(CommonResponse commonResponse);

        void setMake(MakeResponse responseBody);

        void setModel(ModelResponse responseBody);
    }
}
