/*
 * Builds the attribute map for a quote event keyed AnalyticEventKey.QUOTE_OBTAINED, the same key
 * QuoteObtainedEvent uses, but with pricing fields such as base price, campaign and coupon amounts
 * and the diagnosis and requote flags. Context comes last in the constructor, unlike the other
 * events here. putEvents calls the base step, adds each allowed field, then deletes a fixed set of
 * keys. It does not override isWebEngageEnable, so the base class decides that.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class QuoteTrackingEvent(private val categoryName: String, private val productId: String, private val brandName: String,
private val modelName: String, private val basePrice: Int, private val quoteAmount: Int, private val campaignAmount: Int,
private val isDiagnosed: Int, private val isRequote: Int, private val couponAmount: Int, private val quoteId: String,
context: Context) : BaseTrackingEvent(context)
{
    override fun getKey(mode: Int): String {
        return AnalyticEventKey.QUOTE_OBTAINED
    }

    override fun putEvents(currentEventMap: MutableMap<String, Any?>, mode: Int) {
        super.putEvents(currentEventMap, mode)
        // The permission checked is "feature" but the key written is "category_name", so turning
        // category output on or off means changing the "feature" rule.
        if (isAttributeAllowed("feature", mode)) {
            currentEventMap["category_name"] = categoryName
        }
        if (isAttributeAllowed("productId", mode)) {
            currentEventMap["productId"] = productId
        }
        if (isAttributeAllowed("brandName", mode)) {
            currentEventMap["brandName"] = brandName
        }
        if (isAttributeAllowed("modelName", mode)) {
            currentEventMap["modelName"] = modelName
        }
        if (isAttributeAllowed("base_price", mode)) {
            currentEventMap["base_price"] = basePrice
        }
        if (isAttributeAllowed("quoteAmount", mode)) {
            currentEventMap["quoteAmount"] = quoteAmount
        }
        // The same quoteAmount is written a second time under "amount", behind its own permission;
        // a quote of 4500 yields both quoteAmount=4500 and amount=4500 when both names are
        // allowed.
        if (isAttributeAllowed("amount", mode)) {
            currentEventMap["amount"] = quoteAmount
        }
        if (isAttributeAllowed("campaign_amount", mode)) {
            currentEventMap["campaign_amount"] = campaignAmount
        }
        // isDiagnosed and isRequote are Ints and are passed through as given, with no conversion
        // to Boolean.
        if (isAttributeAllowed("isDiagnosed", mode)) {
            currentEventMap["isDiagnosed"] = isDiagnosed
        }
        if (isAttributeAllowed("isRequote", mode)) {
            currentEventMap["isRequote"] = isRequote
        }
        if (isAttributeAllowed("couponAmount", mode)) {
            currentEventMap["couponAmount"] = couponAmount
        }

        // These removals happen unconditionally after the additions, so any key in this list is
        // missing from the final map whatever the mode allows.
        currentEventMap.remove("fb_id")
        currentEventMap.remove("email")
        currentEventMap.remove("loginProvider")
        currentEventMap.remove("modelName")
        currentEventMap.remove("category")
        currentEventMap.remove("queryId")
        currentEventMap.remove("variantNumber")
        currentEventMap.remove("app_version")
        currentEventMap.remove("installed_device_brand")
        currentEventMap.remove("local_session")
        currentEventMap.remove("os_version")
        currentEventMap.remove("installed_device_model")
    }

}
