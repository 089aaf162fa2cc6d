/*
 * Declares the certificate report HTTP endpoints as a Retrofit interface, which Retrofit turns
 * into a working implementation. Each call returns a Deferred that wraps the whole Response, so
 * callers await it in a coroutine and check the HTTP status and body themselves. Request data goes
 * either as a serialized body through @Body or as a URL segment through @Path.
 */
package `in`.dortavel.diagno.modules.certificate.api

import `in`.dortavel.diagno.common.model.DiagnoBaseResponse
import `in`.dortavel.diagno.modules.certificate.model.CompareCertificateResponse
import `in`.dortavel.diagno.modules.certificate.model.DiagnoGetPaymentRequest
import `in`.dortavel.diagno.modules.certificate.model.DiagnoGetPaymentResponse
import `in`.dortavel.diagno.modules.certificate.model.DiagnoReportShareRequest
import `in`.dortavel.diagno.modules.certificate.model.DiagnoReportShareResponse
import `in`.dortavel.diagno.modules.certificate.model.GenerateCertificateRequest
import `in`.dortavel.diagno.modules.certificate.model.GenerateCertificateResponse
import `in`.dortavel.diagno.modules.certificate.model.GetCrtDetailResponse
import `in`.dortavel.diagno.modules.certificate.model.ReactivateCertificateRequest
import `in`.dortavel.diagno.modules.certificate.model.RetryPddRequest
import `in`.solralio.api.kotlin.response.RawResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ReportCrtModuleApi {

    @PUT("/v1/retry/pdd")
    fun retryPdd(@Body reportRequest: RetryPddRequest): Deferred<Response<DiagnoBaseResponse>>

    /**
     * The id fills the {reportId} segment, and the parsed details come back as
     * GetCrtDetailResponse.
     */
    @GET("/v1/report/{reportId}")
    fun getCrtDetails(@Path("reportId") id: String?): Deferred<Response<GetCrtDetailResponse>>

    /**
     * This endpoint is keyed by transaction id rather than report id, and its body is typed as
     * RawResponse.
     */
    @GET("/v1/download/report/{transactionId}")
    fun downloadCertificate(@Path("transactionId") id: String?): Deferred<Response<RawResponse>>

    @POST("/v1/generate/report")
    fun generateCertificate(@Body reportRequest: GenerateCertificateRequest): Deferred<Response<GenerateCertificateResponse>>

    /**
     * It takes the same request type as reactivateCertificate, so one ReactivateCertificateRequest
     * instance can be sent to either endpoint.
     */
    @POST("/v1/compare/report")
    fun compareCertificate(@Body reportRequest: ReactivateCertificateRequest): Deferred<Response<CompareCertificateResponse>>

    @POST("/v1/report/share")
    fun shareReport(@Body reportRequest: DiagnoReportShareRequest): Deferred<Response<DiagnoReportShareResponse>>

    @POST("/v1/reactivate/report")
    fun reactivateCertificate(@Body reportRequest: ReactivateCertificateRequest): Deferred<Response<DiagnoBaseResponse>>

    /**
     * This is a POST to the initiate-payment path, and the result is carried inside
     * DiagnoGetPaymentResponse.
     */
    @POST("/v1/initiate/payment")
    fun getPaymentUrl(@Body reportRequest: DiagnoGetPaymentRequest): Deferred<Response<DiagnoGetPaymentResponse>>

}
