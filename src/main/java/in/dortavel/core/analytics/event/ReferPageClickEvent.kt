/*
 * Reports a refer page click with only base attributes, under the literal key "referPageClick".
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

class ReferPageClickEvent(context: Context) : BaseTrackingEvent(context) {

    override fun getKey(mode: Int): String {
        return "referPageClick"
    }

}
