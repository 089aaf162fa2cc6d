/*
 * Reports an offer choice, covering the product, the quote, the coupon, the updated amount and the
 * pickup mode. The base attributes go in first, then each field is written only when
 * isAttributeAllowed accepts its key for the tracker. Several keys differ from their field names,
 * and the check always uses the key name.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context
import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class SelectOfferEvent(

    context: Context,
    val productLineName:String,
    val modelName:String,
    val productName:String,
    val brandName:String,
    val quoteId:String,
    val queryId:String,
    val quoteAmount : Int,
    val couponAmount:Int,
    val couponCode:String,
    val updatedAmount:Int,
    val pickUpMode:String
) : BaseTrackingEvent(context) {
    override fun getKey(tracker: Int): String = AnalyticEventKey.SELECT_OFFER

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        // Runs first so that the keys written below win over any same-named base entries.
        super.putEvents(events, tracker)
        if(isAttributeAllowed("productLine", tracker))  events["productLine"] = productLineName
        if(isAttributeAllowed("modelName", tracker))  events["modelName"] = modelName
        if(isAttributeAllowed("productName", tracker))  events["productName"] = productName
        if(isAttributeAllowed("brandName", tracker))  events["brandName"] = brandName
        if(isAttributeAllowed("quoteId", tracker))  events["quoteId"] = quoteId
        if(isAttributeAllowed("queryId" , tracker))  events["queryId"] = queryId
        if(isAttributeAllowed("quoteAmount" , tracker))  events["quoteAmount"] = quoteAmount
        // couponAmount and updatedAmount are Ints, so the map receives whole numbers.
        if(isAttributeAllowed("couponAmount" , tracker))  events["couponAmount"] = couponAmount
        // The couponName key takes its value from couponCode.
        if(isAttributeAllowed("couponName" , tracker))  events["couponName"] = couponCode
        // The updatedQuoteAmount key takes its value from updatedAmount.
        if (isAttributeAllowed("updatedQuoteAmount", tracker)) events["updatedQuoteAmount"] = updatedAmount
        // The key and the check are pickupType, while the value comes from pickUpMode.
        if (isAttributeAllowed("pickupType", tracker)) events["pickupType"] = pickUpMode
    }

}
