/*
 * Declares the Retrofit calls for orders: detail, status, reschedule and cancel-reason lookups,
 * cancel and reschedule confirmations, and a voucher send. Each call returns a Deferred. Its
 * awaited Response carries the HTTP status alongside the parsed body, so callers check for success
 * before they read the body.
 */
package `in`.dortavel.order.api

import `in`.dortavel.order.data.OrderCancelConfirmRequest
import `in`.dortavel.order.data.OrderConfirmRescheduleRequest
import `in`.dortavel.order.response.OrderCancelResponse
import `in`.dortavel.order.response.OrderDetailResponse
import `in`.dortavel.order.response.OrderRescheduleResponse
import `in`.dortavel.order.response.OrderStatusListResponse
import `in`.dortavel.order.response.StatusResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderApi {

    /**
     * These paths start with a slash, so Retrofit resolves them from the host root and drops any
     * path segment of the base URL.
     */
    @GET("/v1/order/detail")
    fun fetchOrderDetail(
        @Query("souid") lead: Int,
        @Query("oid") orderId: String,
        @Query("nord") newOrder: Int,
        @Query("srt") srt: Int
    ): Deferred<Response<OrderDetailResponse>>

    @POST("/v1/order/cancel-confirm")
    fun confirmCancel(@Body cancelRequest: OrderCancelConfirmRequest): Deferred<Response<StatusResponse>>

    @POST("/v1/order/reschedule-confirm")
    fun confirmReschedule(@Body cancelRequest: OrderConfirmRescheduleRequest): Deferred<Response<StatusResponse>>

    @GET("/v1/order/status")
    fun getOrderStatus(
        @Query("sn") serviceNo: String
    ): Deferred<Response<OrderStatusListResponse>>

    @GET("/v1/order/reschedule")
    fun getReschedule(
        @Query("oid") orderId: String,
        @Query("souid") lead: Int,
        @Query("srt") service: Int
    ): Deferred<Response<OrderRescheduleResponse>>

    /**
     * When orderId is null, Retrofit leaves the oid parameter out of the query string instead of
     * sending an empty value.
     */
    @GET("/v1/payment/send-voucher")
    fun sendVoucher(
        @Query("oid") orderId: String?
    ): Deferred<Response<StatusResponse>>

    @GET("/v1/order/cancel-reasons")
    fun getCancelReasons(
        @Query("oid") orderId: String,
        @Query("souid") lead: Int,
        @Query("srt") service: Int
    ): Deferred<Response<OrderCancelResponse>>
}
