/*
 * Declares one Retrofit call that fetches any relative endpoint with free-form string query
 * parameters and returns the raw response as a deferred result.
 */
package `in`.dortavel.order.api

import `in`.solralio.api.kotlin.response.RawResponse
import java.util.HashMap
import kotlin.jvm.JvmSuppressWildcards
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface GenericApi {
    @GET("{endpoint}")
    fun fetch(
        @Path(value = "endpoint", encoded = true) endpoint: String,
        @QueryMap params: HashMap<String, String>
    ): Deferred<Response<RawResponse>>
}
