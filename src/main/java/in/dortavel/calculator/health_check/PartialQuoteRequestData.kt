/*
 * Body for DiagnoseApi quote calls; Gson sends the short keys pc, _d, did and _k, and the pincode
 * starts preset.
 */
package `in`.dortavel.calculator.health_check

import com.google.gson.annotations.SerializedName

class PartialQuoteRequestData {
    @SerializedName("pc")
    var pincode: String? = "122001"
    @SerializedName("_d")
    var data: String? = null
    @SerializedName("did")
    var deviceId: String? = null
    @SerializedName("_k")
    var key: String? = null
}
