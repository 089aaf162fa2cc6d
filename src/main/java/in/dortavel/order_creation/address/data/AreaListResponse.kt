/*
 * A Gson-mapped list of AreaInfo entries under the key "al". Callers can read it but not replace
 * it, and isValid always returns true.
 */
package `in`.dortavel.order_creation.address.data

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

import java.util.ArrayList

class AreaListResponse : BaseResponse() {
    @SerializedName("al")
    var areaInfos: ArrayList<AreaInfo>? = null
        private set

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }
}
