/*
 * Declares the Retrofit GET call that sends an IMEI and quote id as query parameters and returns a
 * deferred response.
 */
package `in`.dortavel.quote_detail.quote.validate_imei

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ValidateIMEIService {

  @GET("/v1/imei/validate")
  fun validateImei(@Query("imei") imei: String, @Query("qid") quoteId: String):
      Deferred<Response<ValidateIMEIResponse>>

}
