/*
 * Declares a Retrofit POST for payment offers that sends source and service ids as query
 * parameters and the request object as the body, returning a deferred response.
 */
package `in`.dortavel.discovery.product.api

import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface OfferedPaymentModesApi {
    @POST("/v1/payment/offers")
    fun fetchOfferedPaymentModes(@Query("souid") sourceId: Int,
                                 @Query("serid") serviceId: Int,
                                 @Body request: OfferedPaymentModesRequest): Deferred<Response<OfferedPaymentModesResponse>>
}
