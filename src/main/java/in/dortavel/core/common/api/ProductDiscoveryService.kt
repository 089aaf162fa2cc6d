/*
 * Configures BaseAuthService for the "product-discovery" service group and returns the API class
 * passed in. While canAddSourceAuto is true, execute adds request-type and source-id queries
 * before handing the call to the parent.
 */
package `in`.dortavel.core.common.api

import android.content.Context
import `in`.solralio.api.kotlin.callback.APICallback
import `in`.solralio.api.kotlin.response.APIResponse

class ProductDiscoveryService<U, L : APIResponse>(
    val apiClass: Class<U>,
    val appContext: Context
) : BaseAuthService<U, L>(appContext) {
    var canAddSourceAuto = true

    override fun getApi(): Class<U> = apiClass

    override fun setApi(api: Class<U>) {}

    override val serviceGroup: String
        get() = "product-discovery"

    override fun execute(callback: APICallback<U, L>) {
        // Set canAddSourceAuto to false before calling execute to leave out both queries.
        if (canAddSourceAuto) {
            addQuery("serid", APIConstant.SERVICE_REQUEST_TYPE.toString())
            addQuery("souid", APIConstant.getSourceID(appContext).toString())
        }
        super.execute(callback)
    }
}
