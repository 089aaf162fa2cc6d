/*
 * Holds the order id that onOrderCreated forwards to the host.
 */
package `in`.dortavel.exchange.manager

import androidx.annotation.Keep

@Keep
class LegoOrder {
    var orderId: String? = null
}
