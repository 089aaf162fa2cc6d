/*
 * Gson-mapped response holding a product card's details, on top of the fields BaseResponse
 * provides. Short JSON keys map to readable property names through @SerializedName. Properties
 * without the annotation are matched by Gson under their own names. Non-null numeric fields keep 0
 * when their key is absent, while nullable ones stay null.
 */
package `in`.dortavel.calculator.health_check

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.util.CommonConstant

class HomeCardDetailResponse : BaseResponse() {
    @SerializedName("pi")
    var productId: String? = null

    /**
     * Defaults to 0.0 when "php" is missing, unlike the nullable buyback and repair prices, which
     * stay null.
     */
    @SerializedName("php")
    var productMaximumMarkedPrice = 0.0

    @SerializedName("bbmp")
    var buybackMaximumPrice: Double? = null

    @SerializedName("rpsp")
    var repairMaximumPrice: Double? = null

    /**
     * Read through hasVariant, which compares this value with CommonConstant.TRUE.
     */
    @SerializedName("vir")
    var variant: Byte? = null

    @SerializedName("services")
    var services: IntArray? = null

    @SerializedName("bid")
    var brandId = 0

    @SerializedName("bn")
    var brandName: String? = null

    @SerializedName("bin")
    var brandImageName: String? = null

    @SerializedName("plin")
    var productLineImageName: String? = null

    @SerializedName("pli")
    var productLineId = 0

    @SerializedName("pln")
    var productLineName: String? = null

    @SerializedName("pin")
    var productImageName: String? = null

    @SerializedName("pn")
    var productName: String? = null

    @SerializedName("parid")
    var parentId: String? = null

    var productImageUri: String? = null

    var brandImageUri: String? = null

    var productSpecsDetail: String? = null

    @SerializedName("rm")
    val releaseMonth = 0

    /**
     * Held as a Long, while releaseMonth is an Int.
     */
    @SerializedName("ry")
    var releaseYear: Long = 0

    @SerializedName("bbdc")
    var buybackDeviceCount: String? = null

    var releasedDate: String? = null
    fun hasVariant(): Boolean = variant == CommonConstant.TRUE
}
