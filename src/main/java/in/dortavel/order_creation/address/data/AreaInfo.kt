/*
 * A Gson-mapped area entry with a name and an id; isValid accepts every instance unconditionally.
 */
package `in`.dortavel.order_creation.address.data

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class AreaInfo : BaseResponse(){
    @SerializedName("ar")
    var area: String? = null

    @SerializedName("id")
    var areaId: Int = 0

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }
}
