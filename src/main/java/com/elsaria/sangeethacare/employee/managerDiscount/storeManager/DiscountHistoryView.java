/*
 * Callbacks for the history screen: receiving a loaded coupon history response and showing a
 * message.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.storeManager;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.CouponHistoryResponse;

public interface DiscountHistoryView {
    void setCouponHistory(CouponHistoryResponse couponHistoryResponse);
    void showMessage(String message);
}
