/*
 * Records the end of a diagnosis as a home-screen interaction, with interaction type
 * InteractionType.DIAGNOSE_COMPLETE and key DIAGNOSE_COMPLETE. After the base entries it adds
 * category, brand, model, product ID and product line, each gated by isAttributeAllowed. Unlike
 * the click and start events, it carries no price.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

/**
 * context is the fourth parameter, so positional call sites must follow this order.
 */
class DiagnoseCompleteTrackingEvent(
    private val categoryName: String,
    private val brandName: String,
    private val modelName: String,
    context: Context,
    private val productId: String,
    private val productLine: String
) : BaseHomeScreenTrackingEvent(context) {
    override fun getInteractionType() = InteractionType.DIAGNOSE_COMPLETE.value

    override fun getKey(tracker: Int) = AnalyticEventKey.DIAGNOSE_COMPLETE

    override fun putEvents(eventMap: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(eventMap, tracker)
        if (isAttributeAllowed("category", tracker)) {
            eventMap["category"] = categoryName
        }
        if (isAttributeAllowed("brandName", tracker)) {
            eventMap["brandName"] = brandName
        }
        if (isAttributeAllowed("modelName", tracker)) {
            eventMap["modelName"] = modelName
        }
        if (isAttributeAllowed("productId", tracker)) {
            eventMap["productId"] = productId
        }
        if (isAttributeAllowed("productLine", tracker)) {
            eventMap["productLine"] = productLine
        }
    }
}
