/*
 * Retrofit call that validates an IMEI for a quote id, sent as the imei and qid query parameters.
 */
package `in`.dortavel.order_creation.quote.validate_imei

import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ValidateIMEI {

    @GET("/v1/imei/validate")
    fun verifyImei(@Query("imei") imei: String, @Query("qid") quoteId: String): Deferred<Response<ValidateIMEIResponse>>


}
