/*
 * Retrofit call that fetches the app configuration for a pin code, app version and OS name,
 * returned as an unparsed RawResponse inside a Deferred for coroutines.
 */
package `in`.dortavel.order_creation.profile.api

import `in`.solralio.api.kotlin.response.RawResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AppConfigServiceAPI {

    @GET("/v1/app-config")
    fun getConfig(@Query("pc") pinCode: String, @Query("av") version: String, @Query("os") appos: String): Deferred<Response<RawResponse>>

}
