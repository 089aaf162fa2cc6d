/*
 * Reports an order reschedule under AnalyticEventKey.RESCHEDULE_ORDER, adding the reschedule
 * reason and service number on top of the base attributes when isAttributeAllowed permits each for
 * the mode, and answers false to isWebEngageEnable.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class ReScheduleOrderEvent(context: Context,private val rescheduleReason:String,private val serviceNumber:String): BaseTrackingEvent(context){

    override fun getKey(mode: Int): String {
        return AnalyticEventKey.RESCHEDULE_ORDER
    }

    override fun putEvents(currentEventMap: MutableMap<String, Any?>, mode: Int) {
        super.putEvents(currentEventMap, mode)
        if (isAttributeAllowed("rescheduleReason", mode)) {
            currentEventMap["rescheduleReason"] = rescheduleReason
        }

        if (isAttributeAllowed("serviceNumber", mode)) {
            currentEventMap["serviceNumber"] = serviceNumber
        }
    }


    override fun isWebEngageEnable(): Boolean = false

}
