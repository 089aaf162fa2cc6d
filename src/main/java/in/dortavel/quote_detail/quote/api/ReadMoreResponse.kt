/*
 * Parses a single optional title from the _t key and accepts every response as valid, even when
 * the title is missing.
 */
package `in`.dortavel.quote_detail.quote.api

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class ReadMoreResponse : BaseResponse() {
    @SerializedName("_t")
    val title: String? = null

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }
}
