package `in`.dortavel.core.tnc

import `in`.solralio.api.kotlin.response.RawResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The pages of DownloadService, as the SDK's service calls take them (the HTML kept as text). */
interface TNCApi {

    @GET("/v1/download/html")
    fun getPage(@Query("templateKey") templateKey: String): Deferred<Response<RawResponse>>

    @GET("/v1/payment/voucher-term-condition")
    fun getVoucherTerms(@Query("id") voucherId: String): Deferred<Response<RawResponse>>
}
