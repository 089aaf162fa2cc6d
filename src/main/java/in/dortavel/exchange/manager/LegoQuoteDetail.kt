/*
 * Pairs a quote with its product for quote, payment and pickup callbacks.
 */
package `in`.dortavel.exchange.manager

import androidx.annotation.Keep

@Keep
class LegoQuoteDetail {
    var quote: LegoQuote? = null
    var product: LegoProduct? = null
}
