/*
 * Every method is void and fire-and-forget, so results and failures reach the caller only through
 * the listener callbacks. A caller that needs one answer before the next call must wait for that
 * callback rather than read anything back here.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.storeManager;

/**
 * The store manager's discount calls. Each returns at once; its answer goes to the
 * ManagerDiscountListener given to the implementation.
 */
public interface ManagerDiscountInteractor {
    void getMake();
    void getModule(String make_id);
    void getApproval();
    void getProductPrice(String productId);
    void checkModelDiscount(String modelId, String amount);
    void submitDiscount();
    void generateOTP(String customerMobile);
    void validateOTP(String customerMobile, String otp);
    void resendOtp(String customerMobile);
    /**
     * Twelve String parameters plus the boolean isMaterial; with this many same-typed values, a
     * swapped argument still compiles, so match each position to its name.
     */
    void sendRequest(String price, String product, String discountAmount, String make_id,
                     String usedId, String managerId, String createdOn, String isOtpVerified,
                     boolean isMaterial, String module, String comments, String mobileNumber, String discount_amount_tax);
    void checkCouponCode(String couponCode);
    void percentageBaseDiscount(String requestId, String couponCode, String mobileNumber, String discountAmountMessage);
    /**
     * The percentage and amount variants take the same first four values; only the amount variant
     * adds alternativeMethod.
     */
    void amountBasedDiscount(String requestId, String couponCode, String mobileNumber,
                             String discountAmountMessage, String alternativeMethod);
    void alternativeMethod(String employeeId, String tokenId);
    void findEmployeeName(String employeeId);
    void discountDetails(String requestId);
    void couponHistory(String couponCode);
    void couponCodeCancel(String couponCode);
    void cancelCoupon(String cancelCoupon);
}
