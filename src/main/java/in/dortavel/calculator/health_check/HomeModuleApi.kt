/*
 * Retrofit endpoint that fetches a HomeCardProduct by product id in the path, with the pincode as
 * the pin query value, returned as a Deferred Response.
 */
package `in`.dortavel.calculator.health_check

import `in`.dortavel.core.module.app_config.data.HomeCardProduct
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeModuleApi {
    @GET("/v1/product-hc/{productId}")
    fun getProduct(@Path("productId") productId: String, @Query("pin") pincode: String?): Deferred<Response<HomeCardProduct>>
}
