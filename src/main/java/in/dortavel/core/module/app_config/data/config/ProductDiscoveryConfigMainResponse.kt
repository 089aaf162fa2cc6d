/*
 * Wraps product discovery settings under res and carries its own show_offers flag, separate from
 * the so flag inside ProductDiscoveryConfigResponse, and both default to false.
 */
package `in`.dortavel.core.module.app_config.data.config

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class ProductDiscoveryConfigMainResponse : BaseResponse() {
    @SerializedName("res")
    var appConfigResponse: ProductDiscoveryConfigResponse = ProductDiscoveryConfigResponse()

    @SerializedName("show_offers")
    var showOffers: Boolean = false
}
