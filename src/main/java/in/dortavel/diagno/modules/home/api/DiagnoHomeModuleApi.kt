/*
 * A Retrofit service with three calls: fetch a report by id, post a diagnose request, and update a
 * published report by id. Each call returns a Deferred Response, which needs a call adapter that
 * supports Deferred. Callers await the result inside a coroutine and check the HTTP status
 * themselves.
 */
package `in`.dortavel.diagno.modules.home.api

import `in`.dortavel.diagno.module.main.data.CallDiagnoseRequest
import `in`.dortavel.diagno.module.main.data.CallDiagnoseResponse
import `in`.dortavel.diagno.module.main.data.DiagnoPublishReportRequest
import `in`.dortavel.diagno.modules.certificate.model.DiagnoGetReportResponse
import `in`.dortavel.diagno.modules.remote.data.DiagnoPublishReportResponseDiagno
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface DiagnoHomeModuleApi {

    /**
     * A null id makes Retrofit reject the call, but a null getResultSummary only leaves rs out of
     * the query.
     */
    @GET("/v1/client/report/{reportId}")
    fun getReport(
        @Path("reportId") id: String?,
        @Query("rs") getResultSummary: Boolean?
    ): Deferred<Response<DiagnoGetReportResponse>>

    @POST("/v1/call-diagnose")
    fun callDiagnose(@Body reportRequest: CallDiagnoseRequest): Deferred<Response<CallDiagnoseResponse>>

    /**
     * The value passed as socketId fills the reportId segment of the URL.
     */
    @PUT("/v1/client/test/report/{reportId}")
    fun updatePublishReport(
        @Path("reportId") socketId: String?, @Body reportRequest: DiagnoPublishReportRequest
    ): Deferred<Response<DiagnoPublishReportResponseDiagno>>

}
