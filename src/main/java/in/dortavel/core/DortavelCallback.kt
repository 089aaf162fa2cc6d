/*
 * Lists what a host app is told about: events, API and login errors, network start and end,
 * product, quote and order results, and payment and store-pickup choices. It also receives a token
 * request, which is answered through DortavelCallbackTokenProvider. @Keep keeps these names intact
 * under shrinking.
 */
package `in`.dortavel.core

import androidx.annotation.Keep
import `in`.dortavel.core.data.StoreDetail
import `in`.solralio.api.kotlin.exception.APIException

@Keep
interface DortavelCallback {
    fun onEvent(key: String, data: Map<String, Any>)
    fun onError(apiException: APIException?)
    fun onProductDetail(productDetailJson: String?)
    fun onNetworkRequestStart()
    fun onNetworkRequestEnd()
    fun onLoginError(apiException: APIException)
    fun onProvideToken(dortavelCallbackTokenProvider: DortavelCallbackTokenProvider?)
    fun onQuote(quote: String?)
    fun onOrderCreated(orderId: String?)
    fun onPaymentSelected(quoteJson: String?, accountId: String?, mode: String?)
    fun goToHome(): Boolean
    fun onPickupTypeStore(quoteJson: String?, storeDetail: StoreDetail?)
}
