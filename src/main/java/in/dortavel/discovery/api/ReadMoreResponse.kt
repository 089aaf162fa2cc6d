/*
 * Holds a title and an action taken from JSON, used as a "read more" entry.
 */
package `in`.dortavel.discovery.api

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.ActionResponse
import `in`.dortavel.core.common.api.BaseResponse

class ReadMoreResponse (
    @SerializedName("_t") val title : String? = null,
    @SerializedName("a") val action : ActionResponse? = null
): BaseResponse() {
    /**
     * Passes even when both title and action are null.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }
}
