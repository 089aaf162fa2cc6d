/*
 * Request body that carries data, key, device id, mobile number and pincode under short JSON
 * names, with the pincode preset to a fixed value unless it is overwritten.
 */
package `in`.dortavel.core.common.api.request

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseRequest

class PartialQuoteRequestData : BaseRequest() {
    @SerializedName("_d")
    var data: String? = null
    @SerializedName("_k")
    var key: String? = null
    @SerializedName("did")
    var deviceId: String? = null
    @SerializedName("mo")
    var mobileNo: String? = null
    @SerializedName("pc")
    var pincode: String? = "122001"
}
