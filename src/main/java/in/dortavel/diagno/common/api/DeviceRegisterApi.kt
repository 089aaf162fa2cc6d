/*
 * Retrofit interface in which every method returns a Deferred Response, so callers await the
 * results inside coroutines. One form-encoded POST sends a key and a data field to a path the
 * caller supplies. Three GETs fetch product details and spec metadata, and check an IMEI against a
 * product.
 */
package `in`.dortavel.diagno.common.api

import `in`.dortavel.diagno.common.model.DeviceRegisterResponseDiagno
import `in`.dortavel.diagno.remote.api.response.ProductByIdResponseDiagno
import `in`.dortavel.diagno.remote.api.response.ProductSpecMetaResponseDiagno
import `in`.solralio.api.kotlin.response.RawResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DeviceRegisterApi {
    /**
     * The endUrl value is inserted without escaping (encoded = true), so it may hold several path
     * segments.
     */
    @FormUrlEncoded
    @POST("{END_URL}")
    fun getDeviceRegisterResponse(@Field("_k") key:String?, @Field("_d")data:String?, @Path(
        value = "END_URL",
        encoded = true
    )endUrl:String?):Deferred<Response<DeviceRegisterResponseDiagno>>
    @GET("/v1/product-detailed/{id}")
    fun getProductDetail(@Path("id") id: String?): Deferred<Response<ProductByIdResponseDiagno>>
    /**
     * A null productLineId leaves the plid query parameter out of the request.
     */
    @GET("/v1/product-specs-meta")
   fun getSpecsMeta(@Query("plid") productLineId:Int?): Deferred<Response<ProductSpecMetaResponseDiagno>>
   @GET("/v1/imei/validate-product")
   fun validateProduct(@Query("mpid") productId:String,@Query("mplid") lineId:String,@Query("imei") imei:String):Deferred<Response<RawResponse>>
}
