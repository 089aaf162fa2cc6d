/*
 * A Retrofit interface for two config fetches, each returning a Deferred that a coroutine awaits
 * to get the full Response.
 */
package `in`.dortavel.diagno.config.api

import `in`.dortavel.diagno.config.model.DiagnoConfigMainGlobalResponse
import `in`.dortavel.diagno.config.model.DiagnoConfigMainReportResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DiagnoConfigApi {

    /**
     * Fetches the global config; Retrofit leaves out a query parameter whose value is null, such
     * as a null lk or isDraft.
     */
    @GET("/v1/lego/config/view")
    fun getDiagnoGlobalConfig(
        @Query("lk") legokey: String?,
        @Query("version") sdkVersion: String,
        @Query("isDraft") drafMode: Boolean?
    ): Deferred<Response<DiagnoConfigMainGlobalResponse>>

    /**
     * Fetches the config for the module named by mdlk, wrapped in DiagnoConfigMainReportResponse.
     */
    @GET("/v1/lego/module/config/view")
    fun getDaignoServerConfig(
        @Query("mdlk") module: String?,
        @Query("lk") legokey: String?,
        @Query("version") sdkVersion: String,
        @Query("isDraft") drafMode: Boolean?
    ): Deferred<Response<DiagnoConfigMainReportResponse>>
}
