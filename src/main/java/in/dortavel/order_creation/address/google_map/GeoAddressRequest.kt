/*
 * Holds coordinates and an API key for a geocoding lookup. The three-argument constructor
 * delegates to the key-only one, then sets latitude and longitude.
 */
package `in`.dortavel.order_creation.address.google_map

class GeoAddressRequest {
    var latitude: Double? = null

    var longitude: Double? = null

    var input: String? = null
        private set

    val inputType = "textquery"
    var apiKey: String

    constructor(apiKey: String) {
        this.apiKey = apiKey
    }

    constructor(latitude: Double, longitude: Double, apiKey: String) : this(apiKey) {
        this.latitude = latitude
        this.longitude = longitude
    }
}
