/*
 * Gson-mapped description of one specification group of a product line: its id, API name, line
 * name, line id and sort order.
 */
package `in`.dortavel.discovery.product.response

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class ProductSpecGroup : BaseResponse() {
  @SerializedName("id")
  var specGroupId: Long = 0

  @SerializedName("an")
  var productGroupApiName: String? = null

  @SerializedName("n")
  var productLineName: String? = null

  @SerializedName("plid")
  var productLineId: Long = 0

  @SerializedName("so")
  var specGroupSortOrder: Int = 0
}
