/*
 * Holds the decoded recent activity list under the key "ual". Its private setter leaves
 * reflection-based decoding as the only writer, and it stays null when the key is absent.
 */
package `in`.dortavel.exchange.home.api

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class RecentActivityListResponse : BaseResponse() {

    @SerializedName("ual")
    var recentList: List<RecentActivityResponse>? = null
        private set

    /**
     * The recent activity list is always considered valid.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
      return  true
    }
}
