/*
 * Product discovery settings from JSON hold offer and QR message flags, both false by default, and
 * an optional text for the product detail button.
 */
package `in`.dortavel.core.module.app_config.data.config

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class ProductDiscoveryConfigResponse : BaseResponse() {
    @SerializedName("so")
    var showOffers: Boolean = false

    @SerializedName("pdbt")
    var productDetailButtonText: String? = null

    @SerializedName("sqrm")
    var showQRMessage: Boolean? = false
}
