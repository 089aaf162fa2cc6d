/*
 * Records the start of a diagnosis as a home-screen interaction, with interaction type
 * InteractionType.DIAGNOSE_START and key DIAGNOSE_STARTED. After the base entries it adds the same
 * six attributes as DiagnoseClickedTrackingEvent, each only when isAttributeAllowed accepts its
 * name for the tracker.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

/**
 * context sits between basePrice and productId, so positional callers must keep this order.
 */
class DiagnoseStartEvent(
    private val categoryName: String,
    private val brandName: String,
    private val modelName: String,
    private val basePrice: String,
    context: Context,
    private val productId: String,
    private val productLine: String
) : BaseHomeScreenTrackingEvent(context){
    override fun getInteractionType(): String = InteractionType.DIAGNOSE_START.value
    override fun getKey(tracker: Int) = AnalyticEventKey.DIAGNOSE_STARTED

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
        // basePrice goes out under maxPrice, and the permission check uses that key.
        if (isAttributeAllowed("maxPrice", tracker)) {
            eventMap["maxPrice"] = basePrice
        }
        if (isAttributeAllowed("productId", tracker)) {
            eventMap["productId"] = productId
        }
        if (isAttributeAllowed("productLine", tracker)) {
            eventMap["productLine"] = productLine
        }
    }
}
