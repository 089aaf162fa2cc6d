package `in`.dortavel.cec.api

import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The exchange-code (CEC) calls of the customer service group.
 */
interface CecApi {
    @POST("/v1/exchange-code/verify")
    fun verifyOtp(@Body request: CecVerifyRequest): Deferred<Response<CecDetailResponse>>
}
