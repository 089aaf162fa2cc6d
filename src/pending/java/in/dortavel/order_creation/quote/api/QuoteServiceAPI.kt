/*
 * Declares the Retrofit endpoints for the quote flow: testimonials, coupon listing, applying and
 * removing coupons, offered payment modes, quote details and server time. Each method returns a
 * Deferred wrapping a Retrofit Response, so callers await it and then check the HTTP status and a
 * possibly null body themselves.
 */
package `in`.dortavel.order_creation.quote.api

import `in`.dortavel.order_creation.quote.data.CustomerStoriesListResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface QuoteServiceAPI {

    @GET("/v1/posts-data/testimonials")
    fun getTestimonials(@Query(value = "cnt") cnt: Int): Deferred<Response<CustomerStoriesListResponse>>

    /**
     * Retrofit leaves out any query parameter whose value is null, so the nullable product line,
     * product, brand and pincode arguments are sent only when set.
     */
    @GET("/v1/coupon/list")
    fun getCouponList(
            @Query(value = "souid") sourceId: Int,
            @Query(value = "serid") serviceId: Int,
            @Query(value = "plid") productLineId: Int?,
            @Query(value = "pid") productId: String?,
            @Query(value = "bid") brandId: Int?,
            @Query(value = "pin") pincode: String?
    ): Deferred<Response<CouponListResponse>>


    /**
     * Uses the same path as getCouponList but sends only the source id, the service id and the
     * pincode.
     */
    @GET("/v1/coupon/list")
    fun getCouponListWithoutData(
            @Query(value = "souid") sourceId: Int,
            @Query(value = "serid") serviceId: Int,
            @Query(value = "pin") pincode: String?
    ): Deferred<Response<CouponListResponse>>


    @POST("/v1/payment/door_pickup")
    fun getOfferedPaymentMode(
            @Query(value = "souid") sourceId: Int,
            @Query(value = "serid") serviceId: Int,
            @Body request: OfferedPaymentModesRequest
    ): Deferred<Response<OfferedPaymentModesResponse>>


    @GET("/v1/quote-details")
    fun getQuote(@Query(value = "qid") quoteId: String): Deferred<Response<QuoteResponse>>

    @GET("/v1/time")
    fun getServerTime(): Deferred<Response<ServerTimeResponse>>

    @POST("/v1/coupon/remove")
    fun removeCoupon(@Body removeCouponRequest: RemoveCouponRequest): Deferred<Response<RemoveCouponResponse>>

    @POST("/v1/coupon/apply")
    fun validateCoupon(@Body addCouponRequest: AddCouponRequest): Deferred<Response<AddCouponResponse>>
}
