package `in`.dortavel.discovery.image_upload

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

/**
 * The answer to an upload (/v1/upload/sell-image): the stored image's id, which the quote page's
 * pickup carries on, and the status (1 = stored).
 */
class CustomerUploadImageResponse : BaseResponse() {

    @SerializedName("iid")
    var imageId: String? = null

    @SerializedName("st")
    var status: Int = 0

    override fun isValid(condition: String?, isValidationStrict: Boolean): Boolean = true
}
