/*
 * Gson fills reasonId and reasonMessage through reflection despite their private setters, while
 * isSelect and viewType stay open for callers to change.
 */
package `in`.dortavel.order.response

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class ReasonResponse : BaseResponse() {

    var isSelect: Boolean = false

    @SerializedName("id")
    var reasonId: Int = 0
        private set

    @SerializedName("m")
    var reasonMessage: String? = null
        private set

    var viewType: Int = BaseResponse.VIEW_TYPE_NORMAL
}
