/*
 * Callback for a tapped coupon row, given the coupon and its adapter position.
 */
package `in`.dortavel.order_creation.quote.data

interface PromoCodeClickListener{
    fun onPromoCodeClick(couponDetail: Coupon, position: Int)
}
