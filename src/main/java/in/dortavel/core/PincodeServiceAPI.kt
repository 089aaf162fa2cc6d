/*
 * Retrofit endpoint that looks up city information for a pincode, returning a coroutine Deferred
 * response.
 */
package `in`.dortavel.core

import `in`.dortavel.core.module.CityInfo

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface PincodeServiceAPI {

    @GET("/v1/pincode/{pincode}")
    fun getCity(@Path("pincode") pincode: String): Deferred<Response<CityInfo>>
}
