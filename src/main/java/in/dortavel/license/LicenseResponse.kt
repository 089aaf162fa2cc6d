/*
 * Gson-mapped license response whose validity depends only on licenseToken being non-null. Both
 * isValid arguments are ignored, so an empty token still passes.
 */
package `in`.dortavel.license

import com.google.gson.annotations.SerializedName
import `in`.solralio.api.kotlin.response.APIResponse

class LicenseResponse: APIResponse() {
    @SerializedName("licenseToken")
    val licenseToken: String? = null

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return  licenseToken!=null
    }
}
