/*
 * Address part with long and short names and type tags; field names mirror JSON keys.
 */
package `in`.dortavel.order_creation.address.google_map

class GeoAddressComponent {
    var long_name: String? = null
    var short_name: String? = null
    var types: List<String>? = null
}
