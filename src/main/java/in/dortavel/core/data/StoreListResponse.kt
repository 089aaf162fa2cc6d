/*
 * Wraps the store list returned under key "sdli" in a BaseResponse for Gson parsing.
 */
package `in`.dortavel.core.data

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse
import java.util.ArrayList

class StoreListResponse : BaseResponse() {

    @SerializedName("sdli")
    var storeList: ArrayList<StoreDetail>? = null

}
