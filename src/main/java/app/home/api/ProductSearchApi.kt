package app.home.api

import `in`.dortavel.exchange.home.api.ProductSearchListResponse
import `in`.dortavel.exchange.home.api.ProductSearchRequest
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The catalogue search by template (HomeViewModel's "this device" fallback, template
 * "diagnose_card": the products matching the device's brand, model, RAM and storage).
 */
interface ProductSearchApi {

    @POST("/v1/product-search-template")
    fun searchProducts(@Body request: ProductSearchRequest, @Query("key") key: String): Deferred<Response<ProductSearchListResponse>>
}
