/*
 * Retrofit endpoints for the diagnosis flow: one fetches the tests for a tag, and three post
 * PartialQuoteRequestData to different quote routes. Each returns a Deferred HTTP Response.
 */
package `in`.dortavel.calculator.health_check

import `in`.solralio.api.kotlin.response.RawResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DiagnoseApi {
    @GET("/v1/otex/tests")
    fun getTestsAsync(@Query("tag") otexTag: String): Deferred<Response<RawResponse>>

    @POST("/v1/otex/automate/quote")
    fun getQuote(@Body data: PartialQuoteRequestData): Deferred<Response<DiagnoseQuoteResponse>>

    @POST("/v1/otex/instant/automate/quote")
    fun getQuoteByPID(@Body data: PartialQuoteRequestData): Deferred<Response<DiagnoseQuoteResponse>>

    @POST("/v1/otex/udid/automate/pquote")
    fun getQuoteByUDID(@Body data: PartialQuoteRequestData): Deferred<Response<DiagnoseQuoteResponse>>
}
