/*
 * Reports deactivating a payment method under DEACTIVATE_PAYMENT. It adds paymentMode after the
 * base entries when the tracker allows it.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

/**
 * paymentMode is a var, so its value when putEvents runs is what is sent.
 */
class DeactivatePaymentEvent(context: Context, var paymentMode:String) : BaseTrackingEvent(context) {

    override fun getKey(tracker: Int): String = AnalyticEventKey.DEACTIVATE_PAYMENT

    override fun putEvents(eventMap: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(eventMap, tracker)
        if (isAttributeAllowed("paymentMode", tracker)) {
            eventMap["paymentMode"] = paymentMode
        }
    }
}
