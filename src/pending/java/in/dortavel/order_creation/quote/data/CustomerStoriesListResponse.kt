/*
 * A Gson model whose testimonials come from the "cd" key. It is valid only when that list holds at
 * least one entry, and isValid ignores both of its arguments.
 */
package `in`.dortavel.order_creation.quote.data

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class CustomerStoriesListResponse : BaseResponse() {

    @SerializedName("cd")
    var testimonialList: List<TestimonialResponse>? = null

    override fun isValid(condition: String?, isStrict: Boolean): Boolean =
        !testimonialList.isNullOrEmpty()
}
