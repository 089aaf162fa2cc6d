/*
 * Defines the Retrofit routes, relative to the client's base URL, for the make list, the model
 * list and the store search, each asking for JSON.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.model.SearchStoreResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BookingEndPoint {

    @Headers("Accept: application/json")
    @GET("get-make-list")
    Call<ModelResponse> getMake();

    @Headers("Accept: application/json")
    @FormUrlEncoded
    @POST("get-model-list")
    Call<ModelResponse> getModel(@Field("make_id") String make_id);

    /**
     * These headers ask caches neither to serve nor to keep a stored response, so each repeated
     * search query reaches the server.
     */
    @Headers({"Accept: application/json", "Cache-Control: no-cache, no-store"})
    @FormUrlEncoded
    @POST("search-store-app")
    Call<SearchStoreResponse> getSearchStores(@Field("searchData") String searchData);
}
