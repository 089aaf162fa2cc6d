/*
 * Pairs a nullable, mutable brand id and product id.
 */
package `in`.dortavel.core

import androidx.annotation.Keep

@Keep
class DortavelExchangeProduct(
    var brandId: Int?,
    var productId: Int?
)
