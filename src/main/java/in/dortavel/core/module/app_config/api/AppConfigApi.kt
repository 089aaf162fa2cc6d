/*
 * Declares Retrofit calls that fetch configuration. Six methods hit the same module endpoint with
 * identical query parameters and differ only in the type the response body is read into.
 * getLegoSdkConfig uses a separate path and takes no module key. Each call returns a Deferred, so
 * the Retrofit instance needs a call adapter that produces Deferred. Callers await the Deferred
 * and check the Response status before reading its body.
 */
package `in`.dortavel.core.module.app_config.api

import `in`.dortavel.core.module.app_config.data.config.CalculatorConfigMainResponse
import `in`.dortavel.core.module.app_config.data.config.HomeConfigMainResponse
import `in`.dortavel.core.module.app_config.data.config.LegoSdkMainConfigResponse
import `in`.dortavel.core.module.app_config.data.config.OrderConfigMainResponse
import `in`.dortavel.core.module.app_config.data.config.ProductDiscoveryConfigMainResponse
import `in`.dortavel.core.module.app_config.data.config.ProfileConfigMainResponse
import `in`.dortavel.core.module.app_config.data.config.QuoteConfigMainResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AppConfigApi {

    @GET("/v1/lego/module/config/view")
    fun getHomeConfig(
        @Query("mdlk") module: String?,
        @Query("lk") legokey: String?,
        @Query("pc") pinCode: String?,
        @Query("av") version: String?,
        @Query("os") appos: String,
        @Query("version") sdkVersion: String,
        @Query("isDraft") drafMode: Boolean?
    ): Deferred<Response<HomeConfigMainResponse>>

    /**
     * Same request as getHomeConfig; only the body type differs, so mdlk must name the calculator
     * module.
     */
    @GET("/v1/lego/module/config/view")
    fun getCalculatorConfig(
        @Query("mdlk") module: String?,
        @Query("lk") legokey: String?,
        @Query("pc") pinCode: String?,
        @Query("av") version: String?,
        @Query("os") appos: String,
        @Query("version") sdkVersion: String,
        @Query("isDraft") drafMode: Boolean?
    ): Deferred<Response<CalculatorConfigMainResponse>>

    /**
     * Uses the config path without a module segment and sends no mdlk. A non-null drafMode is sent
     * as "true" or "false".
     */
    @GET("/v1/lego/config/view")
    fun getLegoSdkConfig(
        @Query("lk") legokey: String?,
        @Query("pc") pinCode: String?,
        @Query("av") version: String?,
        @Query("os") appos: String,
        @Query("version") sdkVersion: String,
        @Query("isDraft") drafMode: Boolean?
    ): Deferred<Response<LegoSdkMainConfigResponse>>

    /**
     * The body is read into OrderConfigMainResponse whatever module is named, so a mismatched mdlk
     * yields a wrongly shaped parse.
     */
    @GET("/v1/lego/module/config/view")
    fun getOrderConfig(
        @Query("mdlk") module: String?,
        @Query("lk") legokey: String?,
        @Query("pc") pinCode: String?,
        @Query("av") version: String?,
        @Query("os") appos: String,
        @Query("version") sdkVersion: String,
        @Query("isDraft") drafMode: Boolean?
    ): Deferred<Response<OrderConfigMainResponse>>

    @GET("/v1/lego/module/config/view")
    fun getProductDiscoveryConfig(
        @Query("mdlk") module: String?,
        @Query("lk") legokey: String?,
        @Query("pc") pinCode: String?,
        @Query("av") version: String?,
        @Query("os") appos: String,
        @Query("version") sdkVersion: String,
        @Query("isDraft") drafMode: Boolean?
    ): Deferred<Response<ProductDiscoveryConfigMainResponse>>

    /**
     * Same parameter rules as the other module calls: null strings are omitted, and os and version
     * are required.
     */
    @GET("/v1/lego/module/config/view")
    fun getProfileConfig(
        @Query("mdlk") module: String?,
        @Query("lk") legokey: String?,
        @Query("pc") pinCode: String?,
        @Query("av") version: String?,
        @Query("os") appos: String,
        @Query("version") sdkVersion: String,
        @Query("isDraft") drafMode: Boolean?
    ): Deferred<Response<ProfileConfigMainResponse>>

    @GET("/v1/lego/module/config/view")
    fun getQuoteConfig(
        @Query("mdlk") module: String?,
        @Query("lk") legokey: String?,
        @Query("pc") pinCode: String?,
        @Query("av") version: String?,
        @Query("os") appos: String,
        @Query("version") sdkVersion: String,
        @Query("isDraft") drafMode: Boolean?
    ): Deferred<Response<QuoteConfigMainResponse>>
}
