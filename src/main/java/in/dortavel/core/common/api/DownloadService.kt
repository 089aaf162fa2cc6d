/*
 * A Retrofit interface that returns HTML download and voucher terms bodies as plain strings.
 */
package `in`.dortavel.core.common.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface DownloadService {

    @GET("/v1/download/html")
    fun getStringResponse(@Query("templateKey") templateKey: String): Call<String>

    /**
     * The caller's auth token goes in the X-User-Auth header and the voucher ID in the "id" query.
     */
    @GET("/v1/payment/voucher-term-condition")
    fun getVoucherTNCResponse(@Header(APIConstant.KEY_USER_AUTH) authorization: String, @Query("id") vouchId: String): Call<String>
}
