/*
 * Reports a payment-mode change under CHANGE_PAYMENT. It adds serviceNumber and paymentMode after
 * the base entries when each is allowed for the tracker, and isWebEngageEnable returns false.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class ChangePaymentEvent(context: Context, private val serviceNo:String, private val paymentMode:String):BaseTrackingEvent(context) {

    override fun getKey(tracker: Int): String  = AnalyticEventKey.CHANGE_PAYMENT

    override fun putEvents(eventMap: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(eventMap, tracker)
        // serviceNo goes out under the serviceNumber key.
        if (isAttributeAllowed("serviceNumber", tracker)) {
            eventMap["serviceNumber"] = serviceNo
        }
        if (isAttributeAllowed("paymentMode", tracker)) {
            eventMap["paymentMode"] = paymentMode
        }
    }

    override fun isWebEngageEnable(): Boolean = false
}
