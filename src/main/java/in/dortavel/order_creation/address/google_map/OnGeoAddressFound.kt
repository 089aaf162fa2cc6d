package `in`.dortavel.order_creation.address.google_map

/**
 * On success, both the address and the geometry are non-null. A failure carries no data.
 */
interface OnGeoAddressFound {
    /**
     * Called when we receive address back from Google Geo address API.
     */
    fun onGeoAddressFound(formattedAddress: String, geometry: GeoAddressResponse.Geometry)

    /**
     * Called when Google geo address tells us that address is not a valid one
     */
    fun onGeoAddressFailed()
}
