/*
 * Reports an added payment mode under the ADD_PAYMENT key. paymentMode is a var, so the value sent
 * is whatever it holds when getArguments runs.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context
import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class AddPaymentEvent(context: Context, var paymentMode: String) : BaseTrackingEvent(context) {
    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.ADD_PAYMENT
    }

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
        if (isAttributeAllowed("paymentMode", tracker)) {
            events["paymentMode"] = paymentMode
        }
    }

}
