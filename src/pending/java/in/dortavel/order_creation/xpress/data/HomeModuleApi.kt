/*
 * Retrofit API with a single call that fetches the server time.
 */
package `in`.dortavel.order_creation.xpress.data

import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET

interface HomeModuleApi {

    @GET("/v1/time")
    fun getServerTime(): Deferred<Response<ServerTimeResponse>>

}
