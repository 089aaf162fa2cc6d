/*
 * Reports the opening of a device report with product, quote and pickup-mode details. The base
 * attributes go in first, then each field is written when the tracker allows its key.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context
import `in`.dortavel.core.analytics.helper.AnalyticEventKey

/**
 * The constructor values are public vals, so callers can still read them after the event is built.
 */
class SelectDeviceReportEvent(
    context: Context,
    val productLineName:String,
    val modelName:String,
    val productName:String,
    val brandName:String,
    val quoteId:String ,
    val queryId:String,
    val quoteAmount :Int,
    val pickUpMode:String
) : BaseTrackingEvent(context) {
    override fun getKey(tracker: Int): String = AnalyticEventKey.SELECT_DEVICE_REPORT

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
        // The productLine key takes its value from productLineName.
        if(isAttributeAllowed("productLine", tracker))  events["productLine"] = productLineName
        if(isAttributeAllowed("modelName", tracker))  events["modelName"] = modelName
        if(isAttributeAllowed("productName", tracker))  events["productName"] = productName
        if(isAttributeAllowed("brandName", tracker))  events["brandName"] = brandName
        if(isAttributeAllowed("quoteId", tracker))  events["quoteId"] = quoteId
        // quoteId and queryId are non-null Strings here, so an allowed key always gets a value.
        if(isAttributeAllowed("queryId" , tracker))  events["queryId"] = queryId
        if(isAttributeAllowed("quoteAmount" , tracker))  events["quoteAmount"] = quoteAmount
        // The key and the check are pickupType, while the value comes from pickUpMode.
        if (isAttributeAllowed("pickupType", tracker)) events["pickupType"] = pickUpMode
    }

}
