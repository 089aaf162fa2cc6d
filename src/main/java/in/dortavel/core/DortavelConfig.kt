/*
 * Holds the settings a host passes in: device id, single sign-on token, pincode, key, locale,
 * exchange product, callback and action. The constructor is private, so instances come only from
 * Builder. Each Builder setter returns the builder for chaining, and build copies whatever values
 * it holds at that moment. Of all these settings, only exchangeProduct is a var, so it alone can
 * change after build.
 */
package `in`.dortavel.core

import androidx.annotation.Keep
import `in`.dortavel.core.common.api.ActionResponse

@Keep
class DortavelConfig private constructor(
    val uniqueDeviceId: String?,
    val singleSignOnToken: String?,
    val pincode: String?,
    val key: String?,
    val locale: String?,
    var exchangeProduct: DortavelExchangeProduct?,
    val dortavelCallback: DortavelCallback?,
    val action: ActionResponse?
) {

    /**
     * Every field defaults to null and nothing is checked, so build succeeds with any subset set.
     * As a data class, the builder also gets equals and copy.
     */
    @Keep
    data class Builder(
        var uniqueDeviceId: String? = null,
        var singleSignOnToken: String? = null,
        var pincode: String? = null,
        var key: String? = null,
        var locale: String? = null,
        var exchangeProduct: DortavelExchangeProduct? = null,
        var dortavelCallback: DortavelCallback? = null,
        var action: ActionResponse? = null
    ) {

        fun uniqueDeviceId(uniqueId: String?) = apply { this.uniqueDeviceId = uniqueId }

        fun singleSignOnToken(singleSignOnToken: String?) = apply { this.singleSignOnToken = singleSignOnToken }

        fun pincode(pincode: String?) = apply { this.pincode = pincode }

        fun key(key: String?) = apply { this.key = key }

        fun locale(locale: String?) = apply { this.locale = locale }

        fun exchangeProduct(
            dortavelExchangeProduct: DortavelExchangeProduct?
        ) = apply {
            this.exchangeProduct = dortavelExchangeProduct
        }

        fun dortavelCallback(dortavelCallback: DortavelCallback?) = apply { this.dortavelCallback = dortavelCallback }

        fun action(action: ActionResponse?) = apply { this.action = action }

        fun build() = DortavelConfig(
            uniqueDeviceId = uniqueDeviceId,
            singleSignOnToken = singleSignOnToken,
            pincode = pincode,
            key = key,
            locale = locale,
            exchangeProduct = exchangeProduct,
            dortavelCallback = dortavelCallback,
            action = action
        )
    }
}
