/*
 * Gson-mapped response record holding two integer ids under short JSON keys plus an optional key
 * string; absent values stay 0 or null.
 */
package `in`.dortavel.exchange.home.api

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class ActiveService : BaseResponse() {

    @SerializedName("plid")
    val plId: Int = 0

    @SerializedName("serid")
    val serviceId: Int = 0

    @SerializedName("key")
    val key: String? = null
}
