/*
 * Holds one companion constant, appKey, as a fixed string.
 */
package `in`.dortavel.calculator

class AppConstants2 {
    companion object {
        val appKey = "cshapp3"
    }
}
