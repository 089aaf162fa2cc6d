/*
 * One geocoding result. Gson fills the privately-set formattedAddress reflectively from
 * formatted_address.
 */
package `in`.dortavel.order_creation.address.google_map

import com.google.gson.annotations.SerializedName

class LocationResult {
    @SerializedName("formatted_address")
    var formattedAddress: String? = null
        private set
    var address_components: List<GeoAddressComponent>? = null
}
