/*
 * Holds settings assembled through a fluent Builder. Each setter stores one value and returns the
 * same builder so calls chain, and build copies the collected values into a new config.
 */
package `in`.dortavel.exchange.manager

import androidx.annotation.Keep

/**
 * The private constructor leaves Builder.build as the only way to create a config.
 */
@Keep
class LegoConfig private constructor(
    val uniqueDeviceId: String?,
    val singleSignOnToken: String?,
    val pinCode: String?,
    var key: String,
    val locale: String?,
    val exchangeProduct: LegoExchangeProduct?) {

    @Keep
    class Builder {

        var uniqueDeviceId: String? = null
        var singleSignOnToken: String? = null
        var pinCode: String? = null
        /**
         * Must be set before build, which otherwise throws UninitializedPropertyAccessException;
         * every other field simply stays null when unset.
         */
        lateinit var key: String
        var locale: String? = null
        var exchangeProductId: LegoExchangeProduct? = null

        fun uniqueDeviceId(uniqueId: String?): Builder {
            this.uniqueDeviceId = uniqueId
            return this
        }

        fun singleSignOnToken(singleSignOnToken: String?): Builder {
            this.singleSignOnToken = singleSignOnToken
            return this
        }

        fun pinCode(pinCode: String?): Builder {
            this.pinCode = pinCode
            return this
        }

        fun key(key: String): Builder {
            this.key = key
            return this
        }

        /**
         * Accepts only a non-null locale, yet a builder that never calls it passes null to the
         * config.
         */
        fun locale(locale: String): Builder {
            this.locale = locale
            return this
        }

        fun exchangeProduct(exchangeProduct: LegoExchangeProduct?): Builder {
            this.exchangeProductId = exchangeProduct
            return this
        }

        fun build(): LegoConfig{
            return LegoConfig( uniqueDeviceId, singleSignOnToken, pinCode, key, locale, exchangeProductId)
        }
    }
}
