/*
 * A request body that carries an edited address under the key "uad", serialized by Gson.
 */
package `in`.dortavel.order_creation.address.data

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseRequest
import `in`.dortavel.order_creation.address.response.AddressResponse

class EditAddressRequest : BaseRequest() {

    @SerializedName("uad")
    var address: AddressResponse? = null
}
