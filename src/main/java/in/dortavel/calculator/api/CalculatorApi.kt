/*
 * Declares the Retrofit endpoints for the calculator. Each one is a POST that sends its argument
 * as the request body and returns a Deferred Response, so callers await it and check the HTTP
 * status themselves.
 */
package `in`.dortavel.calculator.api

import `in`.dortavel.calculator.api.response.CalcQuoteResponse
import `in`.dortavel.calculator.api.response.CalculatorResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CalculatorApi {

    @POST("/v2/calculator")
    fun getCalculatorAsync(@Body request: CalculatorRequestData): Deferred<Response<CalculatorResponse>>

    @POST("/v1/secure/quote")
    fun getQuoteAsync(@Body summary: QuoteRequestData): Deferred<Response<CalcQuoteResponse>>

    @POST("/v1/otex/udid/automate/quote")
    fun getQuoteWithCecAsync(@Body data: QuoteRequestData): Deferred<Response<CalcQuoteResponse>>


}
