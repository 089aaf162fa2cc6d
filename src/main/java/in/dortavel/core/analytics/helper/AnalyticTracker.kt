package `in`.dortavel.core.analytics.helper

/**
 * Marks a field whose value is an analytics event to be sent to third-party trackers.
 */

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class AnalyticTracker(
    val trackers: Array<Tracker> = arrayOf(),
    val value: IntArray = intArrayOf(),
) {

    /**
     * Kept const so they can be used inside annotation arguments, which accept only compile-time
     * constants.
     */
    companion object {

        const val FIRE_BASE = 1001
        const val FACEBOOK = 1003
        const val APPS_FLYER = 1005

    }
}
