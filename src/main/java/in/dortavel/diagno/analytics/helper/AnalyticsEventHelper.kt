/*
 * Declares an empty, kept singleton with no members or behavior.
 */
package `in`.dortavel.diagno.analytics.helper

import androidx.annotation.Keep

@Keep
object AnalyticsEventHelper
