/*
 * Wraps an order and a product; onOrderCreated fills only the order.
 */
package `in`.dortavel.exchange.manager

import androidx.annotation.Keep

@Keep
class LegoOrderDetail {
    var product: LegoProduct? = null
    var order: LegoOrder? = null
}
