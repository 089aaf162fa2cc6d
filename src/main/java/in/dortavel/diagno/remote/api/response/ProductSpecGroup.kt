/*
 * Holds one specification group that Gson parses from short JSON keys; @Keep keeps the class from
 * being stripped by shrinking, so reflection-based parsing still works.
 */
package `in`.dortavel.diagno.remote.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ProductSpecGroup {

    @SerializedName("n")
    var productLineName: String? = null

    @SerializedName("plid")
    var productLineId: Long = 0

    @SerializedName("id")
    var specGroupId: Long = 0

    @SerializedName("so")
    var specGroupSortOrder: Int = 0

    @SerializedName("an")
    var productGroupApiName: String? = null
}
