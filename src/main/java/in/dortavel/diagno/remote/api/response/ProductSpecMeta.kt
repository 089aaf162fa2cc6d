/*
 * Holds one specification entry that Gson parses from short JSON keys. Its fields are internal, so
 * only code in the same module reads or sets them, while Gson fills them through reflection.
 */
package `in`.dortavel.diagno.remote.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ProductSpecMeta {

    @SerializedName("psgi")
    internal var specGroupId: Long = 0

    @SerializedName("n")
    internal var specName: String? = null

    @SerializedName("id")
    internal var specId: Long = 0

    @SerializedName("an")
    internal var specApiName: String? = null

    @SerializedName("plid")
    internal var productLineId: Long = 0

    @SerializedName("so")
    internal var specSortOrder: Int = 0
}
