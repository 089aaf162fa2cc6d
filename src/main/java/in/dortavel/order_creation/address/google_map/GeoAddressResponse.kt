/*
 * Gson model of a geocoding reply: a status plus a list of results, each with typed address
 * components, a formatted address and a geometry holding a Location. Reverse geocoding and
 * geocodePlaceId both parse into it, and AddressResponse's constructor turns one Result into a
 * stored address by walking its components.
 */
package `in`.dortavel.order_creation.address.google_map

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class GeoAddressResponse : BaseResponse() {
    @SerializedName("results")
    var results: List<Result>? = null
        /**
         * The internal setter keeps code outside the module read-only, while Gson fills the field
         * by reflection.
         */
        internal set

    @SerializedName("status")
    var status: String? = null

    /**
     * Only results is printed; status is left out, and '}'.toString() is just "}".
     */
    override fun toString(): String {
        return "GeoAddressResponse{" +
                "results=" + results +
                '}'.toString()
    }

    inner class Result : BaseResponse() {
        @SerializedName("address_components")
        var addressComponents: List<AddressComponent>? = null
            internal set

        @SerializedName("formatted_address")
        var formattedAddress: String? = null
            internal set

        @SerializedName("geometry")
        var geometry: Geometry? = null
            internal set

        /**
         * Prints components and formatted address only; geometry is not included.
         */
        override fun toString(): String {
            return "Result{" +
                    "addressComponents=" + addressComponents +
                    ", formattedAddress='" + formattedAddress + '\''.toString() +
                    '}'.toString()
        }
    }

    inner class AddressComponent : BaseResponse() {
        @SerializedName("long_name")
        var longName: String? = null
            internal set

        @SerializedName("short_name")
        var shortName: String? = null
            internal set

        @SerializedName("types")
        var types: List<String>? = null
            internal set

        override fun toString(): String {
            return "AddressComponent{" +
                    "longName='" + longName + '\''.toString() +
                    ", shortName='" + shortName + '\''.toString() +
                    ", types=" + types +
                    '}'.toString()
        }
    }

    /**
     * Has no toString of its own, so it prints whatever BaseResponse provides.
     */
    inner class Geometry : BaseResponse() {
        @SerializedName("location")
        var location: Location? = null
            private set
    }
}
