/*
 * Reports a completed calculator as a home screen event, so both the key and interaction_type are
 * calculatorCompleted. Product and calculator details are added after the home screen attributes,
 * each only when the tracker allows it.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

class CalculatorCompletedTrackingEvent(context: Context, val productLine: String,
                                       val brandName: String, val modelName: String, val variantNumber: Int, val productId: Int,
                                       val productName: String, val calculatorId: Int) : BaseHomeScreenTrackingEvent(context) {
    override fun getInteractionType(): String = InteractionType.CALCULATOR_COMPLETED.value

    /**
     * super runs first and fills in the home screen attributes, so a key written here would
     * replace one of the same name. variantNumber, productId and calculatorId go into the map as
     * Int values.
     */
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
        if (isAttributeAllowed("variantNumber", tracker)) {
            events["variantNumber"] = variantNumber
        }
        if (isAttributeAllowed("productId", tracker)) {
            events["productId"] = productId
        }
        if (isAttributeAllowed("productName", tracker)) {
            events["productName"] = productName
        }
        if (isAttributeAllowed("calculatorId", tracker)) {
            events["calculatorId"] = calculatorId
        }
    }

}
