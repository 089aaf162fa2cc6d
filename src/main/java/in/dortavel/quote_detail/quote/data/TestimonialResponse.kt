/*
 * Holds one customer testimonial read by Gson from short JSON keys, with an optional read-more
 * part and a row type for lists.
 */
package `in`.dortavel.quote_detail.quote.data

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.quote_detail.quote.api.ReadMoreResponse

class TestimonialResponse : BaseResponse() {

    @SerializedName("iu")
    var customerImageUrl: String? = null

    @SerializedName("dsc")
    var description: String? = null

    @SerializedName("un")
    var name: String? = null

    @SerializedName("rm")
    var readMore: ReadMoreResponse? = null

    var viewType: Int = VIEW_TYPE_NORMAL

    /**
     * Valid only when name, image URL and description are all present. readMore may be null, and
     * both arguments are ignored.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return name != null && customerImageUrl != null && description != null
    }
}
