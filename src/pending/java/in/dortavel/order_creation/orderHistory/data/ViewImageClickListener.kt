/*
 * Callback for a tapped image, giving its URL and list position.
 */
package `in`.dortavel.order_creation.orderHistory.data

interface ViewImageClickListener {
    fun onImageClick(imgUrl: String, position: Int)
}
