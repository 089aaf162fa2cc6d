/*
 * Pairs spec groups with the spec name entries that generateProductDetail matches against.
 */
package `in`.dortavel.discovery.product.response

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class ProductSpecMetaResponse : BaseResponse() {

  @SerializedName("psg")
  internal var productSpecGroup: List<ProductSpecGroup>? = null

  @SerializedName("ps")
  internal var productSpecMeta: List<ProductNameEntry>? = null

  /**
   * Counts as valid whenever the spec list is present, whatever the arguments.
   */
  override fun isValid(condition: String?, isValidationStrict: Boolean): Boolean {
    return productSpecMeta != null
  }
}
