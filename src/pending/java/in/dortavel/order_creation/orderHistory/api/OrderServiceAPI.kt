/*
 * Declares the order-history HTTP calls: order details, paged history, cancellation, rescheduling,
 * feedback, status and vouchers. Retrofit builds the implementation, and each method returns a
 * Deferred that a coroutine call adapter completes with the Response. A caller awaits that
 * Deferred and must check the status itself, because a non-2xx reply arrives as a Response rather
 * than as an exception. Request bodies go through the converter configured on the Retrofit
 * instance.
 */
package `in`.dortavel.order_creation.orderHistory.api

import `in`.dortavel.order_creation.orderHistory.data.OrderCancelConfirmRequest
import `in`.dortavel.order_creation.orderHistory.data.OrderConfirmRescheduleRequest
import `in`.dortavel.order_creation.orderHistory.response.CheckExistingOrderResponse
import `in`.dortavel.order_creation.orderHistory.response.FeedbackGetResponse
import `in`.dortavel.order_creation.orderHistory.response.FeedbackSubmitResponse
import `in`.dortavel.order_creation.orderHistory.response.OrderCancelResponse
import `in`.dortavel.order_creation.orderHistory.response.OrderDetailResponse
import `in`.dortavel.order_creation.orderHistory.response.OrderHistoryResponse
import `in`.dortavel.order_creation.orderHistory.response.OrderRescheduleResponse
import `in`.dortavel.order_creation.orderHistory.response.OrderStatusListResponse
import `in`.dortavel.order_creation.orderHistory.response.StatusResponse
import `in`.solralio.api.kotlin.response.RawResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderServiceAPI {
    @GET("/v1/order/detail")
    fun getOrderDetail(
        @Query("souid") sourceId: Int,
        @Query("oid") orderId: String,
        @Query("nord") isNewOrder: Int,
        @Query("srt") serviceRequestType: Int
    ): Deferred<Response<OrderDetailResponse>>

    /**
     * ps carries the page size and pn the page number; this method keeps no paging state, so the
     * caller tracks which page comes next.
     */
    @GET("/v1/order/history")
    fun getOrderHistoryList(
        @Query("ps") pageSize: Int,
        @Query("pn") pageNo: Int
    ): Deferred<Response<OrderHistoryResponse>>

    /**
     * This takes the same paging parameters as getOrderHistoryList, but the reply is left as a
     * RawResponse for the caller to interpret.
     */
    @GET("/v3/order/list")
    fun getSPOrderHistoryList(
        @Query("ps") pageSize: Int,
        @Query("pn") pageNo: Int
    ): Deferred<Response<RawResponse>>

    @GET("/v1/order/product")
    fun checkOrder(
        @Query("pid") productId: Int
    ): Deferred<Response<CheckExistingOrderResponse>>

    @GET("/v1/order/cancel-reasons")
    fun getCancelReasons(
        @Query("oid") orderId: String,
        @Query("souid") sourceId: Int,
        @Query("srt") serviceType: Int
    ): Deferred<Response<OrderCancelResponse>>

    @GET("/v1/order/reschedule")
    fun getRescheduleData(
        @Query("oid") orderId: String,
        @Query("souid") sourceId: Int,
        @Query("srt") serviceType: Int
    ): Deferred<Response<OrderRescheduleResponse>>

    @POST("/v1/order/cancel-confirm")
    fun confirmCancel(@Body request: OrderCancelConfirmRequest): Deferred<Response<StatusResponse>>

    @POST("/v1/order/reschedule-confirm")
    fun confirmReschedule(@Body request: OrderConfirmRescheduleRequest): Deferred<Response<StatusResponse>>

    @GET("/v1/feedback/tags")
    fun getFeedback(@Query("to") feedbackToken: String?): Deferred<Response<FeedbackGetResponse>>

    /**
     * Without a leading slash, this path is resolved against the base URL's own path, while the
     * other paths here start at the host root.
     */
    @POST("v1/feedback/submit")
    fun submitFeedback(@Body feedback: FeedbackSubmitRequest): Deferred<Response<FeedbackSubmitResponse>>

    @GET("/v1/order/status")
    fun getOrderStatus(@Query("sn") orderId: String): Deferred<Response<OrderStatusListResponse>>

    @GET("/v1/payment/send-voucher")
    fun sendVoucher(@Query("oid") orderId: String): Deferred<Response<StatusResponse>>
}
