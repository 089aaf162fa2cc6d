/*
 * Reports an address choice with its pincode, city and address type. Each of these is gated by
 * isAttributeAllowed for the tracker and added after the base attributes.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context
import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class SelectAddressEvent(
    context: Context,
    private val pinCode:String,
    private val cityName : String,
    private val addressType:String
) : BaseTrackingEvent(context) {
    override fun getKey(tracker: Int): String = AnalyticEventKey.SELECT_ADDRESS

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
        // The key and the check are pincode, while the value comes from pinCode.
        if(isAttributeAllowed("pincode", tracker))  events["pincode"] = pinCode
        if(isAttributeAllowed("addressType" , tracker))  events["addressType"] = addressType
        if(isAttributeAllowed("cityName" , tracker))  events["cityName"] = cityName
    }

    /**
     * Returns false for this event no matter which tracker asks.
     */
    override fun isWebEngageEnable(): Boolean = false
}
