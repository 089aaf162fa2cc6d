/*
 * Retrofit declaration of the GET /v1/time request that returns the server time.
 */
package `in`.dortavel.order.xpress.data

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET

/**
 * Service to fetch server time
 */
internal interface ServerTimeService {
    @GET("/v1/time")
    fun fetchServerTime(): Deferred<Response<ServerTimeResponse>>
}
