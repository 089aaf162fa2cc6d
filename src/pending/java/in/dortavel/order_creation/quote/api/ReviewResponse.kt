/*
 * Gson-mapped single testimonial holding the customer's name, images, city, review text, rating,
 * device and an optional read-more block. The raw type code stays private and is exposed only
 * through type, which resolves it with TESTIMONIAL_TYPE.findById. When the server sends no code,
 * type falls back to the code "df". viewType defaults to VIEW_TYPE_NORMAL, and
 * CustomerReviewOptionAdapter reads it to pick a holder.
 */
package `in`.dortavel.order_creation.quote.api

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.AppConstant.TESTIMONIAL_TYPE
import `in`.dortavel.core.common.api.BaseResponse

class ReviewResponse : BaseResponse() {
    @SerializedName("testimonial_type")
    private var typeCode: String? = null

    @SerializedName("testimonial_customer_name")
    var name: String? = null

    @SerializedName("featured_media_url")
    var imageUrl: String? = null

    @SerializedName("testimonial_customer_image")
    var customerImageUrl: String? = null

    @SerializedName("testimonial_customer_city")
    var city: String? = null

    @SerializedName("testimonial_review_text")
    var description: String? = null

    /**
     * Nullable Float, so a rating absent from the JSON stays null rather than becoming 0.
     */
    @SerializedName("testimonial_rating")
    var rating: Float? = null

    @SerializedName("testimonial_device_name")
    var device: String? = null

    @SerializedName("rm")
    var readMore: ReadMoreResponse? = null

    /**
     * Has no serialized name; setting it to VIEW_TYPE_LOADING makes the adapter build a
     * LoadingHolder for this item.
     */
    var viewType: Int = VIEW_TYPE_NORMAL

    val type: TESTIMONIAL_TYPE
        get() = if (typeCode != null) TESTIMONIAL_TYPE.findById(typeCode!!)
        else TESTIMONIAL_TYPE.findById("df")


    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }
}
