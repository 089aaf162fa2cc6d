/*
 * Operations the screens call to validate their input and start the matching interactor request.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash;

public interface SalePresenter {
    void cancelCoupon(String regId, String couponCode);

    void getCouponCode(String modelId,String regId,String offerId);

    void getCouponDetail(String regId);

    void getMake();

    void getModel(String makeId);

    void getOffer(String makeId, String modelId);
}
