/*
 * Adapts the SDK's callback interface to a host-supplied LegoCallback. start stores the context,
 * config and callback, builds a DortavelConfig from LegoConfig with this object as the SDK
 * callback, and starts DortavelManager. After that the SDK calls the overrides below. Quote and
 * product-detail payloads arrive as JSON, are parsed with Gson into QuoteResponse or
 * ProductDetailResponse, and are copied into Lego model objects before being passed on. The quote,
 * store pickup and product detail handlers report a parse failure through onError(null), and one
 * shared instance is handed out by getInstance.
 */
package `in`.dortavel.exchange.manager

import android.content.Context

import androidx.annotation.Keep

import com.google.gson.GsonBuilder

import `in`.dortavel.core.DortavelCallback
import `in`.dortavel.core.DortavelCallbackTokenProvider
import `in`.dortavel.core.DortavelConfig
import `in`.dortavel.core.DortavelExchangeProduct
import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.data.StoreDetail
import `in`.dortavel.discovery.product.response.ProductDetailResponse
import `in`.dortavel.quote_detail.quote.api.QuoteResponse
import `in`.solralio.api.kotlin.exception.APIException

/**
 * Forwards DortavelCallback events to the LegoCallback given to start, converting SDK responses
 * into Lego model objects. Nothing is forwarded while legoCallback is null.
 */
@Keep
class LegoManager : DortavelCallback {

    /**
     * Set by start; onEvent does nothing while this is null, because it needs the context to read
     * the SDK config through AppInfoProvider.
     */
    var context: Context? = null
    var legoCallback: LegoCallback? = null
    var legoConfig: LegoConfig? = null

    override fun goToHome(): Boolean {
        // Returns false when no callback is registered, so the SDK still gets a definite answer
        // before start has run.
        return legoCallback?.onGoToHome() ?: false
    }

    override fun onError(e: APIException?) {
        if (e != null) {
            LegoError().apply {
                // Prefers the message from the API error body and falls back to the exception's
                // own message; statusCode takes e.code.
                message = e.error?.message ?: e.message
                statusCode = e.code
                legoCallback?.onError(this@apply)
            }
        } else {
            // The parse-failure handlers below take this branch by passing null, so they report
            // only this generic message with no status code.
            LegoError().apply {
                message = "Oops something went wrong!!"
                legoCallback?.onError(this@apply)
            }
        }
    }

    override fun onEvent(key: String, data: Map<String, Any>) {
        context?.let {
            // sdkConfig may be null; then the default restricted list is used and the event name
            // stays unprefixed.
            val sdkConfig = AppInfoProvider.getInstance(it).sdkConfig
            // Default attributes in case of missing or empty data.
            val restrictedEventAttribute = sdkConfig?.restrictedEventAttribute?.takeIf { attributes -> attributes.isNotEmpty() }
                ?: listOf("hitTimestamp", "platform", "utmrg", "advertiserId", "deviceId")

            // Copy of the event data containing both restricted and extra keys
            val initialData = data.toMutableMap().apply {
                //Remove restricted keys
                restrictedEventAttribute.forEach { remove(it) }
            }

            // Example: with prefix "app_" and key "open", the forwarded name is "app_open"; with a
            // null prefix it stays "open".
            val eventName = sdkConfig?.analyticEventPrefix?.let { analyticEventPrefix ->
                analyticEventPrefix + key
            } ?: run {
                key
            }
            // The caller's map is left untouched; only the filtered copy without restricted keys
            // reaches the host.
            legoCallback?.onEvent(eventName, initialData)
        }
    }

    override fun onLoginError(e: APIException) {
        LegoError().apply {
            message = e.error?.message ?: e.message
            statusCode = e.code
            // Unlike onError, this requires a non-null exception, and the result goes to
            // onLoginError instead.
            legoCallback?.onLoginError(this)
        }
    }

    override fun onNetworkRequestEnd() {
    }

    override fun onNetworkRequestStart() {
    }

    override fun onOrderCreated(orderId: String?) {
        // Only the order id is filled in; product in the detail stays null.
        LegoOrderDetail().apply {
            order = LegoOrder().apply { this.orderId = orderId }

        }.also { legoOrderDetail ->
            legoCallback?.onOrderCreated(legoOrderDetail)
        }
    }

    /**
     * accountId and mode become paymentId and paymentMode on the quote, while the product and
     * quote ids come from the parsed JSON.
     */
    override fun onPaymentSelected(quoteJson: String?, accountId: String?, mode: String?) {
        try {
            GsonBuilder().create().fromJson(quoteJson, QuoteResponse::class.java).let {
                LegoQuoteDetail().apply {
                    LegoProduct().also { legoProduct ->
                        legoProduct.productId = it.productDetail?.id
                        legoProduct.productName = it.productDetail?.productName
                        product = legoProduct
                    }

                    LegoQuote().also { legoQuote ->
                        legoQuote.quoteId = it.quoteId
                        legoQuote.paymentId = accountId
                        legoQuote.paymentMode = mode
                        quote = legoQuote
                    }
                }.also { legoQuote ->
                    legoCallback?.onPaymentSelected(legoQuote)
                }
            }

        } catch (_: Exception) {

        }
    }

    override fun onPickupTypeStore(quoteJson: String?, storeDetail: StoreDetail?) {
        try {
            GsonBuilder().create().fromJson(quoteJson, QuoteResponse::class.java).let {
                val mProduct = LegoProduct()
                mProduct.productId = it.productDetail?.id
                mProduct.productName = it.productDetail?.productName
                val mQuote = LegoQuote()
                mQuote.quoteId = it.quoteId

                val product = LegoQuoteDetail().apply {
                    this.product = mProduct
                    this.quote = mQuote

                }


                // A null storeDetail is forwarded as a null LegoStoreDetail; storeId is passed on
                // as its toString text.
                val storeDetailsTemp = storeDetail?.let {
                    LegoStoreDetail().apply {
                        this.storeName = storeDetail.name
                        this.storeId = storeDetail.storeId.toString()
                    }
                }
                legoCallback?.onStorePickupSelected(product, storeDetailsTemp)

            }

        } catch (_: Exception) {
            // Any exception while parsing, mapping or inside the host callback ends here and is
            // reported as the generic error.
            onError(null)
        }
    }

    override fun onProductDetail(productDetailJson: String?) {
        try {
            // Only productId and productName are taken from the parsed ProductDetailResponse.
            LegoProduct().let { product ->
                GsonBuilder().create().fromJson(productDetailJson, ProductDetailResponse::class.java).let {
                    product.productId = it.productId
                    product.productName = it.productName
                    legoCallback?.onProductDetail(product)
                }
            }
        } catch (_: Exception) {
            onError(null)
        }
    }

    override fun onProvideToken(tokenProvider: DortavelCallbackTokenProvider?) {
        // Hands the host a wrapper so it can return a login token later; with a null
        // tokenProvider, the token it returns is dropped.
        legoCallback?.provideLoginToken(object : LegoTokenProvider {
            override fun token(token: String) {
                tokenProvider?.onProvideToken(token)
            }
        })
    }

    override fun onQuote(quote: String?) {
        try {
            // Same mapping as onPickupTypeStore without a store; paymentId and paymentMode stay
            // null.
            GsonBuilder().create().fromJson(quote, QuoteResponse::class.java).let {
                val mProduct = LegoProduct()
                mProduct.productId = it.productDetail?.id
                mProduct.productName = it.productDetail?.productName
                val mQuote = LegoQuote()
                mQuote.quoteId = it.quoteId

                val product = LegoQuoteDetail().apply {
                    this.product = mProduct
                    this.quote = mQuote

                }
                legoCallback?.onQuote(product)

            }
        } catch (e: Exception) {
            onError(null)
        }
    }

    @Keep
    fun start(context: Context, legoConfig: LegoConfig?, legoCallback: LegoCallback?) {
        // The fields are set before the SDK starts, so any callback the SDK makes during start
        // already finds the context and legoCallback.
        this.legoConfig = legoConfig
        this.context = context
        this.legoCallback = legoCallback
        // When legoConfig is null, every value given to the builder is null.
        DortavelConfig.Builder().pincode(legoConfig?.pinCode)
            .uniqueDeviceId(legoConfig?.uniqueDeviceId)
            .key(legoConfig?.key)
            .locale(legoConfig?.locale)
            .exchangeProduct(legoConfig?.exchangeProduct?.let {
                // Built from brandId and productId only when exchangeProduct is present; otherwise
                // null goes to the builder.
                DortavelExchangeProduct(
                    it.brandId,
                    it.productId
                )
            })
            .singleSignOnToken(legoConfig?.singleSignOnToken)
            .dortavelCallback(this)
            .build().also {
                DortavelManager.getInstance().start(context, it)
            }
    }

    @Keep
    companion object {
        /**
         * Created on the first getInstance call and kept in this static field afterwards.
         */
        private var instance: LegoManager? = null

        fun getInstance(): LegoManager {
            if (instance == null) {
                instance = LegoManager()
            }
            return instance!!
        }
    }

}
