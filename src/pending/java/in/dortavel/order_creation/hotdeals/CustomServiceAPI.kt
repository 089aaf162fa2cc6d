/*
 * Retrofit interface for calling endpoints whose path is supplied at call time, with the reply
 * returned as RawResponse.
 */
package `in`.dortavel.order_creation.hotdeals

import `in`.solralio.api.kotlin.response.RawResponse

import java.util.HashMap

import kotlin.jvm.JvmSuppressWildcards

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface CustomServiceAPI {

    /**
     * encoded = true inserts the endpoint as given, so slashes and any escapes in it are not
     * percent-encoded again.
     */
    @GET("{endpoint}")
    fun get(
        @Path(value = "endpoint", encoded = true) endpoint: String,
        @QueryMap map: HashMap<String, String>
    ): Deferred<Response<RawResponse>>

    @GET("{endpoint}")
    fun post(@Path(value = "endpoint", encoded = true) endpoint: String): Deferred<Response<RawResponse>>
}
