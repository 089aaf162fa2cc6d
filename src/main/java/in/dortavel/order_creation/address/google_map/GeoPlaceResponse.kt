/*
 * Gson model of a place-search reply: each prediction carries a place_id, which can be passed to
 * geocodePlaceId, and structured text split into a main and a secondary line.
 */
package `in`.dortavel.order_creation.address.google_map

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

/**
 * The type Place response.
 */
class GeoPlaceResponse : BaseResponse() {
    @SerializedName("predictions")
    var predictions: List<Prediction>? = null

    inner class Prediction : BaseResponse() {
        @SerializedName("place_id")
        var placeId: String? = null

        @SerializedName("structured_formatting")
        var structuredFormatting: StructuredFormatting? = null
    }

    inner class StructuredFormatting : BaseResponse() {
        @SerializedName("main_text")
        var mainText: String? = null

        @SerializedName("secondary_text")
        var secondaryText: String? = null
    }
}
