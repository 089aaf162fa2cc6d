/*
 * Pairs a nullable brand ID and product ID, both mutable.
 */
package `in`.dortavel.exchange.manager

import androidx.annotation.Keep

@Keep
class LegoExchangeProduct(var brandId: Int?, var productId: Int?)
