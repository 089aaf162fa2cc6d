/*
 * Gives the inherited authenticated service two things: the API class passed in at construction
 * and the fixed service group "marketing-service". The response type L is bounded by APIResponse.
 */
package `in`.dortavel.exchange.home.api

import android.content.Context

import `in`.dortavel.core.common.api.BaseAuthService
import `in`.solralio.api.kotlin.response.APIResponse

/**
 * Auth service for the "marketing-service" group.
 *
 * @param U api class
 */
class MarketingService<U, L : APIResponse>(val apiClass: Class<U>, val appContext: Context) :
    BaseAuthService<U, L>(appContext) {
    override fun getApi(): Class<U> = apiClass

    override fun setApi(api: Class<U>) {}

    fun setServiceGroup(serviceGroup: String) {}

    override val serviceGroup: String = "marketing-service"

}
