package `in`.dortavel.discovery.product.response

/**
 * Aggregation of SpecMeta and SpecValue
 */
class SpecItem {

    /**
     * Each field stays null until the caller sets it; none is required.
     */
    var specKey: String? = null

    var specName: String? = null

    var specValue: String? = null
}
