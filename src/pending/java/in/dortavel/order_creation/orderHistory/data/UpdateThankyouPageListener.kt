/*
 * Lets a caller ask the thank-you screen to refresh its UI.
 */
package `in`.dortavel.order_creation.orderHistory.data

interface UpdateThankyouPageListener {
    fun updateThankYouUI()
}
