/*
 * Gson model for a server action: a type string under key "at" and a string map under "ad"; both
 * stay null when the keys are absent.
 */
package `in`.dortavel.discovery.api

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

import java.io.Serializable
import java.util.HashMap

class ActionResponse : BaseResponse(), Serializable {

    @SerializedName("at")
    var actionType: String? = null

    @SerializedName("ad")
    var actionData: HashMap<String, String>? = null

}
