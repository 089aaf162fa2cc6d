/*
 * Collects the separate pieces of product setup. The init block starts specs as an empty list, and
 * the flag properties report which pieces have arrived. isAllFetched is true only once the
 * register response, the product response, at least one spec item and a non-empty productSpec list
 * are all present.
 */
package `in`.dortavel.diagno.common.model

import androidx.annotation.Keep

import `in`.dortavel.diagno.remote.api.response.ProductByIdResponseDiagno
import `in`.dortavel.diagno.remote.api.response.ProductSpecMeta

@Keep
class ProductInitResponse {
    var specs: ArrayList<SpecItem>
    var productSpec: List<ProductSpecMeta>? = null
    var mProductResponse: ProductByIdResponseDiagno?=null
    var mRegisterResponse: DeviceRegisterResponseDiagno?=null
    var product: Product?=null
    var productBaseUrl:String? = null

    init {
        this.specs = ArrayList()
    }

    val isDeviceRegister: Boolean get() = mRegisterResponse != null

    val isAllFetched: Boolean get() = isDeviceRegister && isProductIdResponse && isSpecItemAdded && isProductSpecMetaData

    val isProductIdResponse: Boolean get() = mProductResponse != null

    /**
     * Both null and an empty list count as not fetched.
     */
    val isProductSpecMetaData: Boolean get() = productSpec != null && (productSpec?.size ?: 0) > 0

    val isSpecItemAdded: Boolean get() = specs.size > 0
}
