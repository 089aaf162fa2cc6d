/*
 * Declares the requests a super-cash screen can make: product type, make and model lookups, coupon
 * generation, check and cancel, the super-cash calculation, and the history for a registration and
 * IMEI.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash;

public interface SuperCashPresenter {

    void getProductType();

    void getMake();

    void getNewMake(String productTypeID);

    void getModel(String makeID);

    void getModel(String make_id, String from);

    void generateCoupon(String registrationId, String imeiNo, String modelId);

    void calculateSuperCash(String registrationId, String imeiNo, String modelId);

    void checkCouponCode(String regId);

    void couponCodeCancel(String regId);

    void getSuperCashHistory(String registrationId, String imeiNo);
}
