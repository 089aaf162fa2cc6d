/*
 * Holds one brand record that Gson fills from JSON with short keys and that Android passes between
 * components as a Parcelable generated by @Parcelize. Only primary-constructor properties are
 * written to the parcel, so viewType resets to VIEW_TYPE_NORMAL after a round trip.
 */
package `in`.dortavel.discovery.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
class Brand(@SerializedName("bi") var brandId: Int? = null,
                 @SerializedName("bn") var brandName: String? = null,
                 @SerializedName("if") val isFeatureBrand: Int? = null,
                 @SerializedName("bin") val imageName: String? = null,
                 @SerializedName("hc") val hasCategory: Int? = null,
                 @SerializedName("bso") var brandSortOrder: Int = 0,
                 @SerializedName("bseo") var brandSeo: String? = null,
                var productLineId: Int? = null,
                var isEnabled: Boolean? = true) : BaseResponse(), Parcelable {

    var viewType = VIEW_TYPE_NORMAL

    /**
     * Accepts every brand whatever the condition or strictness, so a brand with all fields null
     * still counts as valid.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }
}
