package `in`.dortavel.order_creation.quote.data

import `in`.dortavel.order_creation.quote.api.AddCouponResponse

/**
 * Receives the outcome of checking a coupon code; only the success path carries a response.
 */
interface ApplyPromoCodeCallback {
    /**
     * This function is invoked only when coupon code is validated successfully .
     *
     * @param couponCode coupon code
     */
    fun onCodeSuccess(couponCode: String, response: AddCouponResponse)


    /**
     * This function is invoked only when coupon code is not able to validate.
     *
     * @param couponCode coupon code
     */
    fun onCodeFail(couponCode: String)
}
