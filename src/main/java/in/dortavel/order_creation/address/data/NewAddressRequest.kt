/*
 * A request body for adding an address: the address under "uad" plus the product-line and vendor
 * ids, which stay 0 unless set.
 */
package `in`.dortavel.order_creation.address.data

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseRequest
import `in`.dortavel.order_creation.address.response.AddressResponse

class NewAddressRequest : BaseRequest() {

    @SerializedName("uad")
    var address: AddressResponse? = null

    @SerializedName("plid")
    var productLineId = 0

    @SerializedName("vid")
    var vendorId = 0
}
