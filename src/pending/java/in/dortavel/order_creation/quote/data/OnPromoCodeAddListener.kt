/*
 * A callback pair that reports a promo code being applied with its amount, or being removed.
 */
package `in`.dortavel.order_creation.quote.data

interface OnPromoCodeAddListener {
    fun onCodeAdd(couponCode: String, couponAmount: Int)
    fun onCodeRemove()
}
