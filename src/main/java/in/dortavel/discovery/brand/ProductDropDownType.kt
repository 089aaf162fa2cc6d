/*
 * A null code or 1 selects PRODUCT_DROP_DOWN; every other code selects the IMEI variant.
 */
package `in`.dortavel.discovery.brand

enum class ProductDropDownType(code: Int) {
    PRODUCT_DROP_DOWN_WITH_IMEI(2),
    PRODUCT_DROP_DOWN(1);

    companion object {
        fun fromCode(code: Int?) = when (code) {
            null, 1 -> PRODUCT_DROP_DOWN
            else -> PRODUCT_DROP_DOWN_WITH_IMEI
        }
    }
}
