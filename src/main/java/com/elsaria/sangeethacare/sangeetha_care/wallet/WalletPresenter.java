/*
 * Lists the wallet actions a screen can request; every method is void, so outcomes are delivered
 * later instead of returned.
 */
package com.elsaria.sangeethacare.sangeetha_care.wallet;

public interface WalletPresenter {
    void calculateSuperCash(String regId, String imeiNo, String modelId);

    void cancelCoupon(String regId, String historyId, String couponCode);

    void checkCouponCode(String regId);

    void couponCodeCancel(String regId);

    void generateCoupon(String regId, String imeiNo, String modelId);

    void getMake();

    void getModel(String makeId);
}
