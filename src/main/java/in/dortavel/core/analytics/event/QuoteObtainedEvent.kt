/*
 * Builds the attribute map for a quote-obtained event from the quote, product and grade details
 * passed to the constructor, plus user contact fields read from mAppInfoProvider. putEvents lets
 * the base putEvents run first, then adds each field only when isAttributeAllowed approves its
 * name for the given mode. Last, it strips a fixed set of keys such as fb_id, app_version and
 * os_version that may already be in the map. The key is AnalyticEventKey.QUOTE_OBTAINED, which
 * QuoteTrackingEvent also reports under.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class QuoteObtainedEvent(context: Context, private val modelName: String, private val brandName: String,
                         private val productLineName: String, private val quoteAmount: Int, private val queryId: String,
                         private val quoteId: String, private val productId: String, private val productName: String,
                         private val gradeName: String, private val gradeScore: Float, private val pickUpMode: String): BaseTrackingEvent(context) {
    override fun getKey(mode: Int): String {
        return AnalyticEventKey.QUOTE_OBTAINED
    }

    override fun putEvents(currentEventMap: MutableMap<String, Any?>, mode: Int) {
        // Runs before the event's own entries so that the removals at the end act on whatever the
        // base step wrote; calling it after them would leave those keys in place.
        super.putEvents(currentEventMap, mode)

        // phone, email and firstName are read from mAppInfoProvider when putEvents runs, not fixed
        // at construction; if those values are nullable, toString() stores the text "null" rather
        // than omitting the key.
        if (isAttributeAllowed("phone", mode)) {
            currentEventMap["phone"] = mAppInfoProvider.userMobile.toString()
        }
        if (isAttributeAllowed("email", mode)) {
            currentEventMap["email"] = mAppInfoProvider.getUserEmail().toString()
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

        if (isAttributeAllowed("quoteId", mode)) {
            currentEventMap["quoteId"] = quoteId
        }

        if (isAttributeAllowed("queryId", mode)) {
            currentEventMap["queryId"] = queryId
        }

        // quoteAmount goes in as an Int and gradeScore as a Float, so consumers of the map get
        // numbers, not strings, for these two.
        if (isAttributeAllowed("quoteAmount", mode)) {
            currentEventMap["quoteAmount"] = quoteAmount
        }

        if (isAttributeAllowed("firstName", mode)) {
            currentEventMap["firstName"] = mAppInfoProvider.userName.toString()
        }
        if (isAttributeAllowed("gradeName", mode)) {
            currentEventMap["gradeName"] = gradeName
        }

        if (isAttributeAllowed("gradeScore", mode)) {
            currentEventMap["gradeScore"] = gradeScore
        }

        // The permission name and map key are both "pickupType", while the constructor value is
        // pickUpMode.
        if (isAttributeAllowed("pickupType", mode)) {
            currentEventMap["pickupType"] = pickUpMode
        }

        // Removal runs after all additions and whatever the mode, so these keys are absent from
        // this event even if the base step put them there; removing a key that is not present does
        // nothing.
        currentEventMap.remove("fb_id")
        currentEventMap.remove("loginProvider")
        currentEventMap.remove("app_version")
        currentEventMap.remove("installed_device_brand")
        currentEventMap.remove("local_session")
        currentEventMap.remove("os_version")
        currentEventMap.remove("installed_device_model")
    }

    override fun isWebEngageEnable(): Boolean = false
}
