/*
 * Quote id, plus the payment account and mode from onPaymentSelected.
 */
package `in`.dortavel.exchange.manager

import androidx.annotation.Keep

@Keep
class LegoQuote {
     var quoteId: String? = null
     var paymentId: String? = null
     var paymentMode: String? = null
}
