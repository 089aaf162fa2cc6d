/*
 * Declares the callbacks a host implements to receive events, errors, quotes, created orders,
 * store and payment choices, product details and navigation requests, and to supply a login token
 * on request.
 */
package `in`.dortavel.exchange.manager

import androidx.annotation.Keep

/**
 * Keeps code shrinking from removing or renaming this interface and its methods.
 */
@Keep
interface LegoCallback {
    fun onEvent(key: String, data: Map<String, Any?>)
    fun onError(e: LegoError)
    fun onQuote(legoQuoteDetail: LegoQuoteDetail?)
    fun onOrderCreated(legoOrderDetail: LegoOrderDetail)
    fun appClose(): Boolean
    fun provideLoginToken(callBack: LegoTokenProvider)
    fun onStorePickupSelected(
        legoQuoteDetail: LegoQuoteDetail, storeDetail: LegoStoreDetail?
    )
    fun onPaymentSelected(legoQuoteDetail: LegoQuoteDetail)
    fun onProductDetail(productDetailResponse: LegoProduct)
    fun onLoginError(e: LegoError)
    fun onGoToHome(): Boolean
}
