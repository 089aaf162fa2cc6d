/*
 * Retrofit endpoint declarations for the address flow: place search, reverse geocoding, creating,
 * updating, listing and deleting saved addresses, pincode lookup and tag status. Every method but
 * geocodePlaceId returns Deferred<Response<T>>, so the Retrofit instance needs a coroutine call
 * adapter, and callers await the result to read status and body. Paths starting with "/" resolve
 * from the host root of the base URL, while the relative "json" path resolves under the base URL's
 * own path.
 */
package `in`.dortavel.order_creation.address.google_map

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

interface AddressApi {

    /**
     * The first argument is sent as the "input" query value and the second as "inputType",
     * whatever their Kotlin names say.
     */
    @GET("/v2/address/get-places")
    fun searchPlaces(
            @Query("input") lat: String, @Query(
                    "inputType"
            ) lng: String, @Query("fields") fields: String
    ): Deferred<Response<GeoPlaceResponse>>

    @GET("/v2/address/reverse/geo-code")
    fun reverseGeocode(
            @Query("lat") latitude: Double, @Query("lng") longitude: Double
    ): Deferred<Response<GeoAddressResponse>>

    @POST("/v2/address/create")
    fun createAddress(
            @Body request: NewAddressRequest
    ): Deferred<Response<NewAddressResponse>>

    @POST("/v2/address/update")
    fun updateAddress(
        @Body userData: EditAddressRequest
    ): Deferred<Response<EditAddressResponse>>

    @GET("/v1/address/list")
    fun fetchAddressList(): Deferred<Response<AddressListResponse>>

    /**
     * The pincode is put into the URL path, and Retrofit encodes it.
     */
    @GET("/v1/pincode/{pincode}")
    fun fetchPincodeInfo(@Path("pincode") pincode: String): Deferred<Response<PincodeInfoResponse>>

    @GET("/v1/address/tag-status")
    fun fetchTagStatus(@Query("aid") addressId: Int): Deferred<Response<TaggedAddressResponse>>

    /**
     * Deletion is a GET keyed by the aid query, and it reuses EditAddressResponse, whose isValid
     * is always true.
     */
    @GET("/v1/address/delete")
    fun deleteAddress(
        @Query("aid") addressId: Int
    ): Deferred<Response<EditAddressResponse>>

    /**
     * Retrofit leaves a null place_id or address out of the query, so either one can drive the
     * lookup; the caller must execute or enqueue the returned Call itself.
     */
    @GET("json")
    fun geocodePlaceId(
            @Query("place_id") place_id: String?,
            @Query("address") formattedAddress: String?,
            @Query("key") key: String
    ): Call<GeoAddressResponse>
}
