/*
 * Request side of the store manager discount flow, called by the screens. Each call is passed on
 * to the interactor, and its answer comes back through ManagerDiscountListener instead of as a
 * return value.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.storeManager;

/**
 * What the store manager's screens ask for: the discount request form, a request's details and
 * the store's history.
 */
public interface ManagerDiscountPresenter {
    void getMake();
    void getModel(String makeId);
    void checkModelDiscount(String modelId, String storeId);
    void getProductPrice(String modelId);
    void percentageBaseDiscount(String storeId, String modelId, String manageId, String percentage);
    void checkCouponCode(String customerMobile);
    void generateOTP(String customerMobile);
    void resendOtp(String customerMobile);
    void validateOTP(String customerMobile, String otp);
    /**
     * Carries both a percentage and an amount with the total, plus the customer's contact details,
     * the OTP and whether it was verified. The presenter passes all thirteen values on unchanged
     * and in the same order.
     */
    void sendRequest(String manageId, String storeId, String employeeId, String modelId, String discountPercentage,
                     String discountAmount, String totalAmount, String customerMobile, boolean otpVerified,
                     String customerEmail, String customerName, String otp, String approver);
    void discountDetails(String referenceId);
    void alternativeMethod(String approvalCode, String source);
    void findEmployeeName(String employeeId);
    void cancelCoupon(String referenceId);
    void couponHistory(String storeId);
}
