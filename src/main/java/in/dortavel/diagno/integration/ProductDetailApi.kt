/*
 * Retrofit interface that fetches one product's detailed record by id, sending the pincode as the
 * pin query parameter and returning a deferred response.
 */
package `in`.dortavel.diagno.integration

import `in`.dortavel.discovery.product.response.ProductByIdResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductDetailApi {

    @GET("/v1/product-detailed/{productId}")
    fun fetchProductDetail(@Path(value = "productId") productId: String, @Query(value = "pin") pincode: String): Deferred<Response<ProductByIdResponse>>
}
