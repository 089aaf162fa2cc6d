/*
 * Reports a product page view with the product's name, model, brand, product line, id, variant,
 * highest amount and available pickup types. Each of the eight values is added after the base
 * attributes behind its own isAttributeAllowed check, so different trackers can receive different
 * subsets.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class ProductViewEvent(
    context: Context,
    private val productName: String,
    private val variantNumber: Int,
    private val modelName: String,
    private val brandName: String,
    private val productLineName: String,
    private val productId: Int,
    private val maxAmount: Double,
    private val pickupTypeList: List<String>?
) :
    BaseTrackingEvent(context) {

    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.PRODUCT_VIEW
    }

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
        if (isAttributeAllowed("productName", tracker)) {
            events["productName"] = productName
        }
        if (isAttributeAllowed("modelName", tracker)) {
            events["modelName"] = modelName
        }
        if (isAttributeAllowed("brandName", tracker)) {
            events["brandName"] = brandName
        }
        if (isAttributeAllowed("productLine", tracker)) {
            // productLineName is sent under the key productLine.
            events["productLine"] = productLineName
        }
        if (isAttributeAllowed("pickupType", tracker)) {
            // pickupTypeList is nullable; when it is null and the attribute is allowed, the key is
            // still written with a null value, since the map accepts Any?.
            events["pickupType"] = pickupTypeList
        }
        if (isAttributeAllowed("productId", tracker)) {
            events["productId"] = productId
        }
        if (isAttributeAllowed("maxAmount", tracker)) {
            // maxAmount stays a Double, so 1299.5 is sent as is.
            events["maxAmount"] = maxAmount
        }
        if (isAttributeAllowed("variantNumber", tracker)) {
            events["variantNumber"] = variantNumber
        }

    }

    override fun isWebEngageEnable(): Boolean {
        return false
    }
}
