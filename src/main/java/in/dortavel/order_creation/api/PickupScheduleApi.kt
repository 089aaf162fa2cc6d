/*
 * Declares the Retrofit endpoints for reading pickup slots, scheduling a pickup and requesting a
 * requote. Each call returns a Deferred to await from a coroutine. The Deferred wraps a Response,
 * so the caller can check the HTTP status before reading the body.
 */
package `in`.dortavel.order_creation.api

import `in`.dortavel.order_creation.pickup_schedule.data.SchedulePickupRequest
import `in`.dortavel.order_creation.pickup_schedule.response.ReQuoteRequest
import `in`.dortavel.order_creation.pickup_schedule.response.ReQuoteResponse
import `in`.dortavel.order_creation.pickup_schedule.response.SchedulePickupDataResponse
import `in`.dortavel.order_creation.pickup_schedule.response.SchedulePickupResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * In getPickupSlots, Retrofit leaves out any query parameter whose value is null. Because qid is
 * marked encoded=true, its value goes into the URL as given and must already be URL-encoded.
 */
interface PickupScheduleApi {

    /***
     * Get Available pickup slots
     */
    @GET("/v1/pickup/slots")
    fun getPickupSlots(@Query("plid") productLineId: Int,
                       @Query("pc") postalCoe: String?,
                       @Query("add") loadAddress: Int,
                       @Query("vid") vendorId: Int?,
                       @Query("srt") serviceRequestTye: Int?,
                       @Query("qa") quoteAmount: Int?,
                       @Query("city") city: String?,
                       @Query(value = "qid", encoded = true) queryId: String,
                       @Query("imei") imei: String?,
                       @Query("amobile") alternatemobile: String?,
    ): Deferred<Response<SchedulePickupDataResponse>>

    /***
     * Schedule Pickup Api
     */
    @POST("/v1/pickup/schedule")
    fun schedulePickup(@Body request: SchedulePickupRequest): Deferred<Response<SchedulePickupResponse>>

    /**
     * Sends the ReQuoteRequest as the request body, converted by whichever Retrofit converter is
     * installed, and returns the reply as a ReQuoteResponse.
     */
    @POST("/v1/secure/quote-requote")
    fun requote(@Body body: ReQuoteRequest): Deferred<Response<ReQuoteResponse>>

}
