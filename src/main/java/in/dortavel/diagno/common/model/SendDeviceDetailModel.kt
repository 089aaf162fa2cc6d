/*
 * Holds device, product, brand, city and network details as nullable strings for a socket event,
 * built on BaseSocketEvent and serialized by Gson through the @SerializedName keys.
 */
package `in`.dortavel.diagno.common.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class SendDeviceDetailModel : BaseSocketEvent() {
    /**
     * Each key matches its property name, so the JSON names stay fixed even if a property is
     * renamed.
     */
    @SerializedName("deviceDetail")
    var deviceDetail: String? = null
    @SerializedName("deviceId")
    var deviceId: String? = null
    @SerializedName("productId")
    var productId: String? = null
    @SerializedName("productName")
    var productName: String? = null
    @SerializedName("brandId")
    var brandId: String? = null
    @SerializedName("brandName")
    var brandName: String? = null
    @SerializedName("imei")
    var imei: String? = null
    @SerializedName("city")
    var city: String? = null
    @SerializedName("network1")
    var network1: String? = null
    @SerializedName("network2")
    var network2: String? = null

    // deviceId and imei are left out of the string form
    override fun toString(): String {
        // Fields that were never set print as null.
        return "SendDeviceDetailModel(deviceDetail=$deviceDetail, productId=$productId, productName=$productName, " +
                "brandId=$brandId, brandName=$brandName, city=$city, network1=$network1, network2=$network2)"
    }
}
