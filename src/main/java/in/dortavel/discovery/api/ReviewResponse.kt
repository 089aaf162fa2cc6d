/*
 * Gson model for one testimonial, with an optional action and read-more block, reviewer details,
 * rating and image. The raw type code is stored privately and exposed only as a TESTIMONIAL_TYPE
 * enum through getType.
 */
package `in`.dortavel.discovery.api

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.AppConstant
import `in`.dortavel.core.common.api.BaseResponse

class ReviewResponse : BaseResponse() {

    @SerializedName("a")
    var action: ActionResponse? = null

    @SerializedName("rm")
    var readMore: ReadMoreResponse? = null

    @SerializedName("testimonial_review_text")
    var description: String? = null

    @SerializedName("testimonial_customer_name")
    var name: String? = null

    @SerializedName("testimonial_customer_city")
    var city: String? = null

    @SerializedName("testimonial_customer_image")
    var customerImageUrl: String? = null

    @SerializedName("testimonial_device_name")
    var device: String? = null

    @SerializedName("testimonial_rating")
    var rating: Float? = null

    /**
     * Private and never assigned in Kotlin, so it only gets a value when Gson fills the field by
     * reflection.
     */
    @SerializedName("testimonial_type")
    private val typeValue: String? = null

    @SerializedName("featured_media_url")
    var imageUrl: String? = null

    /**
     * When the JSON has no type, this falls back to the id "df" rather than returning null, so
     * callers always receive an enum value.
     */
    fun getType(): AppConstant.TESTIMONIAL_TYPE {
        if (typeValue != null) return AppConstant.TESTIMONIAL_TYPE.findById(
            typeValue
        )
        return AppConstant.TESTIMONIAL_TYPE.findById("df")
    }

    var viewType: Int = VIEW_TYPE_NORMAL

    /**
     * Returns true whatever the condition and strictness, so this response is never rejected by
     * the validity check.
     */
    override fun isValid(
        condition: String?,
        isStrict: Boolean
    ): Boolean {
        return true
    }

}
