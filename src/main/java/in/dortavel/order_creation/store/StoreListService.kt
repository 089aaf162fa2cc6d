/*
 * Retrofit declaration of the store list GET request. Null arguments are left out of the query,
 * and each filterList element is sent as a separate ofli parameter.
 */
package `in`.dortavel.order_creation.store

import `in`.dortavel.core.data.StoreListResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface StoreListService {
    @GET("/v1/exchange-partner/store/list")
    fun fetchStoreList(
        @Query("os") offset: Int,
        @Query("ps") pageSize: Int,
        @Query("pin") pincode: String,
        @Query("lati") latitude: Double?,
        @Query("longi") longitude: Double?,
        @Query("sgid") storeGroupId: Int?,
        @Query("ofli") filterList: List<Int>?,
    ): Deferred<Response<StoreListResponse>>


}
