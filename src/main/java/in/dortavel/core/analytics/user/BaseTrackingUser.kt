/*
 * Declares the tracker ids a user profile targets, at least one, plus its arguments.
 */
package `in`.dortavel.core.analytics.user

import androidx.annotation.Size

abstract class BaseTrackingUser {


    @get:Size(min = 1)
    abstract val trackers: IntArray


    /**
     * Get user arguments
     */
    abstract val arguments: Map<String, Any>
}
