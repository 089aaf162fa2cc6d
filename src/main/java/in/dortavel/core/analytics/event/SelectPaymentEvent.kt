/*
 * Tracks the choice of a payment method: the shared base attributes are extended with the payment
 * mode and amount, and each is written only when the tracker permits it.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

/**
 * Event for tracking select payment method action
 */
class SelectPaymentEvent(
    context: Context,
    private val paymentMode: String,
    private val paymentAmount: Int
) : BaseTrackingEvent(context) {

    override fun getKey(tracker: Int) = AnalyticEventKey.SELECT_PAYMENT

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
        if (isAttributeAllowed("paymentMode", tracker)) {
            events["paymentMode"] = paymentMode
        }
        if (isAttributeAllowed("paymentAmount", tracker)) {
            events["paymentAmount"] = paymentAmount
        }

        // This runs after super.putEvents, so it strips any pincode entry present at this point;
        // if the key is absent, the map is left unchanged.
        events.remove("pincode")
    }

    /**
     * Returns false unconditionally, turning this flag off for payment selection.
     */
    override fun isWebEngageEnable(): Boolean {
        return false
    }
}
