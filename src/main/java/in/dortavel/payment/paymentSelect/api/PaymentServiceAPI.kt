/*
 * Retrofit interface for the payment endpoints. Every call is a GET that returns a coroutine
 * Deferred wrapping a Retrofit Response, so the Retrofit instance needs a coroutine call adapter,
 * and callers must await the result and check the HTTP status themselves. The private typealiases
 * only label Int and String parameters and add no type checking, so swapping two Int arguments
 * still compiles.
 */
package `in`.dortavel.payment.paymentSelect.api

import `in`.dortavel.core.common.api.StatusResponse
import `in`.dortavel.payment.paymentSelect.response.ChangeOrderPaymentModeResponse
import `in`.dortavel.payment.paymentSelect.response.PaymentDetailResponseV2
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

private typealias AccountId = Int

private typealias ServiceOrStationId = Int

private typealias PaymentId = String

private typealias ServiceRequestType = Int

private typealias QuoteAmount = Int

private typealias GadgetImageCount = Int

private typealias PinCode = Int

interface PaymentServiceAPI {
    @GET("/v2/payment/group/details")
    fun getPaymentGroupDetail(@Query("souid") id: ServiceOrStationId, @Query("srt") type: ServiceRequestType): Deferred<Response<PaymentDetailResponseV2>>

    /**
     * Each argument becomes a query parameter named by its annotation. For example, groupId 5 and
     * quoteAmount 300 produce plid=5&qa=300, sent alongside souid, srt, imgc and pc.
     */
    @GET("/v2/payment/details")
    fun getPaymentDetail(
        @Query("plid") groupId: AccountId,
        @Query("qa") quoteAmount: QuoteAmount,
        @Query("souid") id: ServiceOrStationId,
        @Query("srt") type: ServiceRequestType,
        @Query("imgc") gadgetImageCount: GadgetImageCount,
        @Query("pc") postCode: PinCode
    ): Deferred<Response<PaymentDetailResponseV2>>

    /**
     * Deletion goes out as a GET with the account id in the query string, not as an HTTP DELETE.
     */
    @GET("/v1/payment/delete")
    fun deleteAccount(@Query("id") id: AccountId): Deferred<Response<StatusResponse>>

    @GET("/v2/payment/change-mode")
    fun getPaymentChangeMode(@Query("sn") sn: String, @Query("souid") id: ServiceOrStationId, @Query("srt") type: ServiceRequestType): Deferred<Response<PaymentDetailResponseV2>>

    @GET("/v1/payment/change-mode/save")
    fun changeMode(@Query("oid") id: String, @Query("pid") paymentId: PaymentId, @Query("souid") sourceId: ServiceOrStationId, @Query("srt") type: ServiceRequestType): Deferred<Response<ChangeOrderPaymentModeResponse>>

    /**
     * The body is declared as a plain String, so the Retrofit instance needs a converter that can
     * produce String bodies.
     */
    @GET("/v1/payment/voucher-term-condition")
    fun getStringResponse(@Query("id") id: String): Deferred<Response<String>>
}
