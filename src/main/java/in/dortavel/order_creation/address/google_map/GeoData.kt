package `in`.dortavel.order_creation.address.google_map

/**
 * Tuple class to store address or place details
 */
class GeoData(val longName: String, val sortName: String)
