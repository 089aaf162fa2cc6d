/*
 * Builds the attribute map for a recalculate event keyed AnalyticEventKey.RECALCULATE_EVENT,
 * carrying the same quote, product and grade details as QuoteObtainedEvent plus a variantNumber,
 * but no phone or email. putEvents runs the base step, adds each constructor value only if
 * isAttributeAllowed approves its name for the mode, reads firstName from mAppInfoProvider, and
 * ends by deleting a fixed set of keys. It answers false to isWebEngageEnable.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class RecalculateEvent(context: Context, private val variantNumber: Int, private val modelName: String, private val brandName: String,
                       private val productLineName: String, private val quoteAmount: Int, private val queryId: String,
                       private val quoteId: String, private val productId: String, private val productName: String,
                       private val gradeName: String, private val gradeScore: Float, private val pickUpMode: String): BaseTrackingEvent(context){
    override fun getKey(mode: Int): String {
        return AnalyticEventKey.RECALCULATE_EVENT
    }

    override fun putEvents(currentEventMap: MutableMap<String, Any?>, mode: Int) {
        // Must come first so that the removals at the end also clear keys written by the base
        // step.
        super.putEvents(currentEventMap, mode)
        // variantNumber stays an Int in the map rather than being turned into text.
        if (isAttributeAllowed("variantNumber", mode)) {
            currentEventMap["variantNumber"] = variantNumber
        }
        if (isAttributeAllowed("modelName", mode)) {
            currentEventMap["modelName"] = modelName
        }
        if (isAttributeAllowed("brandName", mode)) {
            currentEventMap["brandName"] = brandName
        }
        if (isAttributeAllowed("productLine", mode)) {
            currentEventMap["productLine"] = productLineName
        }

        if (isAttributeAllowed("productName", mode)) {
            currentEventMap["productName"] = productName
        }

        if (isAttributeAllowed("productId", mode)) {
            currentEventMap["productId"] = productId
        }
        if (isAttributeAllowed("queryId", mode)) {
            currentEventMap["queryId"] = queryId
        }

        if (isAttributeAllowed("quoteId", mode)) {
            currentEventMap["quoteId"] = quoteId
        }
        if (isAttributeAllowed("quoteAmount", mode)) {
            currentEventMap["quoteAmount"] = quoteAmount
        }

        // firstName is read from mAppInfoProvider when putEvents runs, so it reflects the user at
        // send time rather than a value fixed at construction.
        if (isAttributeAllowed("firstName", mode)) {
            currentEventMap["firstName"] = mAppInfoProvider.userName.toString()
        }
        if (isAttributeAllowed("gradeName", mode)) {
            currentEventMap["gradeName"] = gradeName
        }

        if (isAttributeAllowed("gradeScore", mode)) {
            currentEventMap["gradeScore"] = gradeScore
        }

        if (isAttributeAllowed("pickupType", mode)) {
            currentEventMap["pickupType"] = pickUpMode
        }

        // Unlike QuoteObtainedEvent, this list also drops email and category; removal is
        // unconditional and ignores keys that are absent.
        currentEventMap.remove("fb_id")
        currentEventMap.remove("email")
        currentEventMap.remove("loginProvider")
        currentEventMap.remove("category")
        currentEventMap.remove("app_version")
        currentEventMap.remove("installed_device_brand")
        currentEventMap.remove("local_session")
        currentEventMap.remove("os_version")
        currentEventMap.remove("installed_device_model")
    }

    override fun isWebEngageEnable(): Boolean = false

}
