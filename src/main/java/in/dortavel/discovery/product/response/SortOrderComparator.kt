/*
 * Orders ProductSpec items by ascending sortOrder, as used when building variant detail.
 */
package `in`.dortavel.discovery.product.response

internal object SortOrderComparator : Comparator<ProductSpec> {
    override fun compare(ps1: ProductSpec, ps2: ProductSpec): Int {
        return ps1.sortOrder - ps2.sortOrder
    }
}
