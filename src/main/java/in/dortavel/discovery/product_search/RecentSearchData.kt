/*
 * Mutable holder for one recent search's product, product line and image.
 */
package `in`.dortavel.discovery.product_search

class RecentSearchData {
    var imageUrl: String? = null
    var productId: String? = null
    var productLineId: Int = 0
    var productName: String? = null
}
