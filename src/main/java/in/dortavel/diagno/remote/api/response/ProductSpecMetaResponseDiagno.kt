/*
 * Response that carries spec groups and spec entries. Whether it counts as valid depends only on
 * the entries list.
 */
package `in`.dortavel.diagno.remote.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.dortavel.diagno.common.model.DiagnoBaseResponse

@Keep
class ProductSpecMetaResponseDiagno : DiagnoBaseResponse() {

    @SerializedName("psg")
    internal var productSpecGroup: List<ProductSpecGroup>? = null

    @SerializedName("ps")
    var productSpecMeta: List<ProductSpecMeta>? = null

    /**
     * Both arguments are ignored. The response is valid whenever "ps" was present, even as an
     * empty list, and a missing "psg" does not matter.
     */
    override fun isValid(condition: String?, isStrict: Boolean)=productSpecMeta != null
}
