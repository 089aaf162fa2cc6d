/*
 * Maps a Gson-parsed banner's dimensions and location, read from short JSON keys, and turns the
 * dimensions into a height-to-width ratio.
 */
package `in`.dortavel.exchange.home.ui.banner

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class BannerAspectRatio: BaseResponse() {

    @SerializedName("h")
    private val height: Int? = null

    @SerializedName("w")
    private val width: Int? = null

    @SerializedName("lk")
    var location: String? = null

    /**
     * Divides height by width, so h=100 and w=400 give 0.25; if either field is null the fixed
     * fallback is returned.
     */
    fun getRatio(): Float {
        return if (width != null && height != null) {
            height.toFloat() / width.toFloat()
        } else {
            // Fallback ratio when a dimension is missing
            0.05f
        }
    }
}
