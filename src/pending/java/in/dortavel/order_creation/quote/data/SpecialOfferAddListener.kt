/*
 * Callback that receives an OfferedPaymentModeItem to add as a special offer.
 */
package `in`.dortavel.order_creation.quote.data

interface SpecialOfferAddListener {
    fun onSpecialOfferAdd(offer: OfferedPaymentModeItem)
}
