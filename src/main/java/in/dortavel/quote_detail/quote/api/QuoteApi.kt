package `in`.dortavel.quote_detail.quote.api

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * API interface for the quote module
 */
@SuppressWarnings("unused")
@JvmSuppressWildcards
interface QuoteApi {
    /**
     * Response also wraps non-2xx replies, so callers must check isSuccessful before reading the
     * body.
     */
    @GET("/v1/time")
    fun getServerTime(): Deferred<Response<ServerTimeResponse>>

    /**
     * API call to list coupons
     *
     * @return List of coupons
     */
    @GET("/v1/coupon/list")
    fun getCouponList(
            @Query("souid") sourceId: Int,
            @Query("serid") serviceId: Int,
            @Query("plid") productLineId: Int?,
            @Query("pid") productId: String?,
            @Query("bid") brandId: Int?,
            @Query("pin") pincode: String?
    ): Deferred<Response<CouponListResponse>>

    /**
     * Same endpoint as getCouponList, without plid, pid and bid. Retrofit drops null query values,
     * so a null pincode sends only souid and serid.
     */
    @GET("/v1/coupon/list")
    fun getCouponListByPincode(
            @Query("souid") sourceId: Int,
            @Query("serid") serviceId: Int,
            @Query("pin") pincode: String?
    ): Deferred<Response<CouponListResponse>>

    /**
     * Api to apply for coupon
     *
     * @return Show success or error message
     */
    @POST("/v1/coupon/apply")
    fun applyCoupon(@Body addCouponRequest: AddCouponRequest): Deferred<Response<AddCouponResponse>>

    /**
     * Use to remove coupon
     *
     * @return remove Coupon
     */
    @POST("/v1/coupon/remove")
    fun removeCoupon(@Body removeCouponRequest: RemoveCouponRequest): Deferred<Response<RemoveCouponResponse>>

    /**
     * Api call to fetch the offered payment modes
     *
     * @return Offered payment modes
     */
    @POST("/v1/payment/offers")
    fun getOfferedPaymentModes(
            @Query("souid") sourceId: Int,
            @Query("serid") serviceId: Int,
            @Body request: OfferedPaymentModesRequest
    ): Deferred<Response<OfferedPaymentModesResponse>>

    /**
     * A null udid is left out of the URL, while quoteId is always sent.
     */
    @GET("/v2/quote-details")
    fun getQuoteDetails(@Query("qid") quoteId: String,
                        @Query("udid") udid: String?): Deferred<Response<QuoteResponse>>
}
