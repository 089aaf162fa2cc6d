/*
 * Reports a calculator launch under the CALCULATOR_LAUNCH key. It extends BaseTrackingEvent
 * directly, not the home screen base, so it gets only the common attributes from getArguments plus
 * its product fields and pickup mode. Each field is gated by isAttributeAllowed.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context
import androidx.annotation.NonNull
import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class CalculatorLaunchTrackingEvent(context: Context, val productLine: String,
                                    val brandName: String, val modelName: String, val variantNumber: Int, val productId: Int,
                                    val productName: String, val pickUpMode: String) : BaseTrackingEvent(context) {
    @NonNull
    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.CALCULATOR_LAUNCH
    }

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
        if (isAttributeAllowed("productLine", tracker)) {
            events["productLine"] = productLine
        }
        if (isAttributeAllowed("brandName", tracker)) {
            events["brandName"] = brandName
        }
        if (isAttributeAllowed("modelName", tracker)) {
            events["modelName"] = modelName
        }
        // variantNumber and productId are stored as Int values, while the other product fields are
        // strings.
        if (isAttributeAllowed("variantNumber", tracker)) {
            events["variantNumber"] = variantNumber
        }
        if (isAttributeAllowed("productId", tracker)) {
            events["productId"] = productId
        }
        if (isAttributeAllowed("productName", tracker)) {
            events["productName"] = productName
        }
        // pickUpMode is stored and checked under the name pickupType, the same key
        // ApplyCouponEvent uses.
        if (isAttributeAllowed("pickupType", tracker)) {
            events["pickupType"] = pickUpMode
        }
    }

}
