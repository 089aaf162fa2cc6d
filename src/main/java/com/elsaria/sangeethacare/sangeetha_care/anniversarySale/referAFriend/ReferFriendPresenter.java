package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend;

/**
 * Presenter of the refer-a-friend screens: the referral coupons, referring or cancelling one, the
 * synced contacts, and the make/model choice for a super-cash referral.
 */
public interface ReferFriendPresenter {

    void checkSyncContact(String regId);

    void syncContact(String regId, String data);

    void getContacts();

    void getReferralCoupon(String regId, String data);

    void referCoupon(String regId, String couponId, String friendId, String referIsMobileNo, String referIsName);

    void cancelReferralCoupon(String regId, String couponId);

    void getMake();

    void getModel(String name);
}
