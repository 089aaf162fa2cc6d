/*
 * Declares the Retrofit endpoints for pickup scheduling: a GET for pickup slot data and two POSTs,
 * one to book a pickup and one to request a re-quote. Each call returns a Deferred of a Retrofit
 * Response, so the caller awaits it and checks the HTTP status and body itself.
 */
package `in`.dortavel.order_creation.pickup_schedule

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

interface ScheduleServiceAPI {

    @GET("/v1/pickup/slots")
    fun getSchedulePickupData(
        @Query("plid") productLineId: Int,
        @Query("pc") postalCoe: String,
        @Query("add") loadAddress: Int,
        @Query("vid") vendorId : Int?,
        @Query("srt") serviceRequestTye: Int?,
        @Query("qa") quoteAmount: Int?,
        @Query("city") city: String?,
        @Query(encoded = true, value = "qid") queryId: String,
        @Query("imei") imei: String?,
        @Query("amobile") alternatemobile: String?
    ): Deferred<Response<SchedulePickupDataResponse>>

    @POST("/v1/pickup/schedule")
    fun schedulePickup(
        @Body request: SchedulePickupRequest
    ): Deferred<Response<SchedulePickupResponse>>

    @POST("/v1/secure/quote-requote")
    fun requote(
        @Body body: ReQuoteRequest
    ): Deferred<Response<ReQuoteResponse>>
}
