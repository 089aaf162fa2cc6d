/*
 * Orders ProductSpec items by ascending sortOrder. generateProductDetail uses it to sort merged
 * specs.
 */
package `in`.dortavel.discovery.product.response

internal class ProductSpecSortOrderComparator : Comparator<ProductSpec> {
  override fun compare(productSpec1: ProductSpec, productSpec2: ProductSpec): Int {
    return productSpec1.sortOrder - productSpec2.sortOrder
  }
}
