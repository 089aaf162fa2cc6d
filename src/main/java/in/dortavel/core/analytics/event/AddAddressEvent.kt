/*
 * Reports an added address under the ADD_ADDRESS key. It adds the pin code, address type and city
 * to the common attributes, each only when the tracker allows that attribute.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context
import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class AddAddressEvent(context: Context, private val pinCode: String, private val addressType: String, private val cityName: String) : BaseTrackingEvent(context) {
    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.ADD_ADDRESS
    }

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
        if (isAttributeAllowed("pincode", tracker)) {
            events["pincode"] = pinCode
        }
        if (isAttributeAllowed("addressType", tracker)) {
            events["addressType"] = addressType
        }
        // This runs after getArguments has filled in the common attributes, so an allowed cityName
        // here replaces the city read from the stored city info.
        if (isAttributeAllowed("cityName", tracker)) {
            events["cityName"] = cityName
        }
    }

    override fun isWebEngageEnable(): Boolean {
        return false
    }

}
