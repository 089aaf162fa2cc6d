package `in`.dortavel.order_creation.quote.data

/**
 * On promotion remove listener.
 */
interface OnRemoveExtraAmountListener {
    fun onRemoveSpecialOffer()
    fun onRemovePromoCode()
    /**
     * Separate from the two removal callbacks, which each handle one kind of extra amount.
     */
    fun onClose()
}
