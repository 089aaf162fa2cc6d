/*
 * Declares Retrofit calls for regions. fetchRegions pages by offset and page size, with optional
 * popularity and search filters. fetchNearestRegion resolves coordinates to a single region. Both
 * return Deferred responses, and null query parameters are left out of the URL.
 */
package app.region.api

import `in`.dortavel.core.module.CityInfo
import `in`.dortavel.exchange.home.city.data.CityResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface RegionApi {

    @GET("/v1/regions")
    fun fetchRegions(
        @Query("serid") serviceRequestType: Int, @Query("souid") sourceId: Int,
        @Query("xmd") appVersionCode: Int, @Query("os") offset: Int?,
        @Query("ps") pageSize: Int?, @Query("isp") isPopular: Int?, @Query("q") query: String?
    ): Deferred<Response<CityResponse>>

    @GET("/v1/nearest-region")
    fun fetchNearestRegion(
        @Query("serid") serviceRequestType: Int, @Query("souid") sourceId: Int,
        @Query("lat") lat: Double, @Query("lng") lng: Double?
    ): Deferred<Response<CityInfo>>
}
