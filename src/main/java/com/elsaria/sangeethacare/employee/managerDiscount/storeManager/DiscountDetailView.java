/*
 * Lists the callbacks the coupon detail screen exposes: filling in a loaded response, showing a
 * message, toggling progress and reporting a cancel outcome.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.storeManager;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.DiscountDetailsResponse;

public interface DiscountDetailView {
    void setDiscountDetails(DiscountDetailsResponse couponDetailsResponse);
    void showCouponMessage(String message);
    void showProgress();
    void hideProgress();
    void couponCancel(boolean flag, String message);
}
