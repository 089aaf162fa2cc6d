/*
 * A Retrofit interface for diagnosis test lists and quotes. Its methods return coroutine Deferred
 * values, which the caller awaits to get the HTTP Response.
 */
package `in`.dortavel.core.common.api

import androidx.annotation.Keep
import `in`.dortavel.core.common.api.request.PartialQuoteRequestData
import `in`.solralio.api.kotlin.response.RawResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@Keep
interface DiagnoseApi {

    /**
     * Returns the test list for the given tag as a raw response, with no typed parsing.
     */
    @GET("/v1/otex/tests")
    fun getTestsAsync(@Query("tag") otexTag: String): Deferred<Response<RawResponse>>

    /**
     * This and the next two quote calls post the same PartialQuoteRequestData body and parse a
     * DiagnoseQuoteResponse. They differ only in endpoint.
     */
    @POST("/v1/otex/automate/quote")
    fun getQuote(@Body data: PartialQuoteRequestData): Deferred<Response<DiagnoseQuoteResponse>>

    @POST("/v1/otex/instant/automate/quote")
    fun getQuoteByPID(@Body data: PartialQuoteRequestData): Deferred<Response<DiagnoseQuoteResponse>>

    @POST("/v1/otex/udid/automate/pquote")
    fun getQuoteByUDID(@Body data: PartialQuoteRequestData): Deferred<Response<DiagnoseQuoteResponse>>


}
