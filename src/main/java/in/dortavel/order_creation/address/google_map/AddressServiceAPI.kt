/*
 * Retrofit interface with two kinds of call. Address-book calls use absolute /v1 and /v2 paths,
 * which replace any path in the base URL. They return Deferred responses for coroutines to await.
 * Geocoding lookups use the relative path json, resolved against the base URL. They return Call
 * objects to execute or enqueue.
 */
package `in`.dortavel.order_creation.address.google_map

import `in`.dortavel.order_creation.address.data.AreaListResponse
import `in`.dortavel.order_creation.address.data.EditAddressRequest
import `in`.dortavel.order_creation.address.data.NewAddressRequest
import `in`.dortavel.order_creation.address.data.PincodeInfoResponse
import `in`.dortavel.order_creation.address.response.AddressListResponse
import `in`.dortavel.order_creation.address.response.EditAddressResponse
import `in`.dortavel.order_creation.address.response.NewAddressResponse
import `in`.dortavel.order_creation.address.response.TaggedAddressResponse

import kotlinx.coroutines.Deferred

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AddressServiceAPI {

    /**
     * Lists areas for a pincode, sent as query parameter pc.
     */
    @GET("/v1/address/pincode-area")
    fun getArea(@Query("pc") pincode: String): Deferred<Response<AreaListResponse>>

    /**
     * The pincode fills a path segment, which Retrofit percent-encodes.
     */
    @GET("/v1/pincode/{pincode}")
    fun getCity(@Path("pincode") pincode: String): Deferred<Response<PincodeInfoResponse>>

    @POST("/v2/address/create")
    fun addNewAddress(@Body request: NewAddressRequest): Deferred<Response<NewAddressResponse>>

    @POST("/v2/address/update")
    fun updateAddress(@Body userData: EditAddressRequest): Deferred<Response<EditAddressResponse>>

    @GET("/v1/address/list")
    fun getAddressList(): Deferred<Response<AddressListResponse>>

    /**
     * The id goes in query aid, and the reply reuses updateAddress's EditAddressResponse type.
     */
    @GET("/v1/address/delete")
    fun delete(@Query("aid") addressId: Int): Deferred<Response<EditAddressResponse>>

    @GET("/v1/address/tag-status")
    fun getTagStatus(@Query("aid") addressId: Int): Deferred<Response<TaggedAddressResponse>>

    /*
    Geo Location
     */
    @GET("json")
    fun getAddress(@Query("latlng") address: String,
                   @Query("key") key: String): Call<GeoAddressResponse>

    /**
     * place_id and address are nullable; Retrofit omits a query parameter whose value is null, so
     * either one can be sent alone.
     */
    @GET("json")
    fun getAddressDetail(@Query("place_id") place_id: String?,
                         @Query("address") formattedAddress: String?,
                         @Query("key") key: String): Call<GeoAddressResponse>

    /**
     * The value passed as latitude is sent as input, and the reply is a GeoPlaceResponse rather
     * than a GeoAddressResponse.
     */
    @GET("json")
    fun searchAddress(@Query("input") latitude: String,
                      @Query("inputtype") inputType: String,
                      @Query("fields") fields: String,
                      @Query("key") key: String): Call<GeoPlaceResponse>

    /**
     * Same query shape as searchAddress, except the lookup is keyed by placeid.
     */
    @GET("json")
    fun getDetail(@Query("placeid") latitude: String,
                  @Query("inputtype") inputType: String,
                  @Query("fields") fields: String,
                  @Query("key") key: String): Call<GeoPlaceResponse>
}
