/*
 * Callbacks the presenter uses to drive the coupon history screen: progress overlay, toast
 * messages, coupon detail and cancel outcome.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash;

import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash.model.CouponDetailResponse;

public interface InstantCashView {

    void hideProgress();

    void setCancelCouponStatus(boolean status, String msg);

    void setCouponDetail(CouponDetailResponse couponDetail);

    void showMessage(String msg);

    void showProgress();
}
