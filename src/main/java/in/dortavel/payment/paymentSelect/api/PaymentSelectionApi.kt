/*
 * Declares the Retrofit endpoints for payment details, quotes, saved accounts and changing an
 * order's payment mode. Each call returns a Deferred Response that a coroutine awaits. Three GET
 * endpoints share PaymentDetailResponseV2 as their body type. Saving a mode change answers
 * ChangeOrderPaymentModeResponse, while posting a quote or deleting an account answers a
 * StatusResponse.
 */
package `in`.dortavel.payment.paymentSelect.api

import `in`.dortavel.core.common.api.StatusResponse
import `in`.dortavel.payment.paymentSelect.response.AddedAccount
import `in`.dortavel.payment.paymentSelect.response.ChangeOrderPaymentModeResponse
import `in`.dortavel.payment.paymentSelect.response.PaymentDetailResponseV2
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentSelectionApi {

    /**
     * All six filters go out as integer query parameters, so a pin code with leading zeros cannot
     * keep them.
     */
    @GET("/v2/payment/details")
    fun getPaymentDetails(
        @Query("plid") id: Int,
        @Query("qa") quoteAmount: Int,
        @Query("souid") sourceId: Int,
        @Query("srt") serviceType: Int,
        @Query("imgc") gadgetImageCount: Int,
        @Query("pc") pinCode: Int):
            Deferred<Response<PaymentDetailResponseV2>>

    /**
     * Narrower than getPaymentDetails: only the source id and service type are sent.
     */
    @GET("/v2/payment/group/details")
    fun getPaymentGroupDetails(
        @Query("souid") sourceId: Int,
        @Query("srt") serviceType: Int):
            Deferred<Response<PaymentDetailResponseV2>>

    @POST("/v2/payment/quote")
    fun postQuote(@Body data: PaymentSelectionData):
            Deferred<Response<StatusResponse>>

    /**
     * The deletion is sent as a GET, with the account id in the query string.
     */
    @GET("/v1/payment/delete")
    fun deleteAccount(@Query("id") accountId: Int):
            Deferred<Response<StatusResponse>>

    /**
     * Adds an account to a payment mode of the logged-in customer; answers the added account.
     */
    @POST("/v1/payment/add-account")
    fun addAccount(@Body data: AddAccountData):
            Deferred<Response<AddedAccount>>

    /**
     * orderId is nullable, and Retrofit leaves out a query parameter whose value is null, so sn is
     * dropped when it is null.
     */
    @GET("/v2/payment/change-mode")
    fun getChangeModeDetails(@Query("sn") orderId: String?, @Query("souid") sourceId: Int, @Query("srt") serviceType: Int):
            Deferred<Response<PaymentDetailResponseV2>>

    /**
     * As with sn, a null orderId drops the oid parameter, while paymentId must be non-null.
     */
    @GET("/v1/payment/change-mode/save")
    fun saveChangeMode(
        @Query("oid") orderId: String?, @Query("pid") paymentId: String,
        @Query("souid") sourceId: Int, @Query("srt") serviceType: Int):
            Deferred<Response<ChangeOrderPaymentModeResponse>>

}
