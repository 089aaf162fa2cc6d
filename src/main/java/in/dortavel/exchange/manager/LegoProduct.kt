/*
 * Product id and name copied from parsed quote or product-detail JSON.
 */
package `in`.dortavel.exchange.manager

import androidx.annotation.Keep

@Keep
class LegoProduct {
     var productId: String? = null
     var productName: String? = null

}
