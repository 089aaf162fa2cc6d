/*
 * Request body for a variant search: optional identifiers that callers set, plus paging fields
 * serialized under short JSON keys.
 */
package `in`.dortavel.discovery.product.data

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseRequest

class SearchVariantBody : BaseRequest() {

    @SerializedName("parid")
    var parentId: String? = null

    @SerializedName("souid")
    var souid: String? = null

    @SerializedName("ps")
    private val pageSize: Int

    @SerializedName("os")
    private var offset: Int

    @SerializedName("serid")
    var serid: String? = null

    /**
     * Paging stays at offset 0 with 10 items, and nothing in this class changes either value.
     */
    init {
        pageSize = 10
        offset = 0
    }
}
