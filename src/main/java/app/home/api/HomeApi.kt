package app.home.api

import app.api.HomeApiService
import `in`.dortavel.core.module.app_config.data.HomeCardProduct
import `in`.dortavel.discovery.api.BrandListResponse
import `in`.dortavel.discovery.product.response.ProductByIdResponse
import `in`.dortavel.exchange.home.api.BannerListResponse
import `in`.dortavel.exchange.home.api.DiagnoReportResultResponse
import `in`.dortavel.exchange.home.api.RecentActivityListResponse
import `in`.dortavel.exchange.home.api.ReferInfoResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The home dashboard's calls (HomeViewModel, DiagnoReportListViewModel), each sent through the
 * service group its caller picks: services, refer and earn (customer), banners (marketing-service),
 * brands and products (product-discovery), recent activity (the user-activity group) and the
 * diagnostics reports (report-certificate).
 */
interface HomeApi : HomeApiService {

    /** The catalogue product found for this device, as the "this device" card shows it. */
    @GET("/v1/product-hc/{productId}")
    fun getProductDetail(@Path("productId") productId: String?, @Query("pin") pincode: String?): Deferred<Response<HomeCardProduct>>

    @GET("/v1/product-detailed/{productId}")
    fun getProductById(@Path("productId") productId: String, @Query("pin") pincode: String?): Deferred<Response<ProductByIdResponse>>

    @GET("/v1/refer-earn/info")
    fun getReferInfo(): Deferred<Response<ReferInfoResponse>>

    @GET("/v1/banners")
    fun getBanners(
        @Query("souid") sourceId: Int,
        @Query("pin") pincode: String?,
        @Query("pos") position: String?,
        @Query("plid") productLineId: Int?,
        @Query("bid") brandId: Int?,
        @Query("pid") productId: Int?,
        @Query("tag") tag: String?,
        @Query("lang") language: String?
    ): Deferred<Response<BannerListResponse>>

    @GET("/v1/brands")
    fun getBrands(@Query("plid") productLineId: Int?, @Query("pin") pincode: String?): Deferred<Response<BrandListResponse>>

    @GET("/v1/user-activity/recent")
    fun getRecentActivities(@Query("sortBy") sortBy: String, @Query("type") type: String): Deferred<Response<RecentActivityListResponse>>

    @GET("/v1/report/list")
    fun getDiagnoReports(@Query("ps") pageSize: Int, @Query("pn") pageNumber: Int): Deferred<Response<DiagnoReportResultResponse>>
}
