package `in`.dortavel.core.deeplink

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.ActionResponse
import `in`.dortavel.core.common.api.BaseResponse

/** The action a resolved link stands for. */
class DeepLinkResponse : BaseResponse() {

    @SerializedName("action")
    var actionResponse: ActionResponse? = null
}
