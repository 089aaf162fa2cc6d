/*
 * Retrofit declaration of the search call: a form-encoded POST whose search_data field carries the
 * typed text, with the reply parsed into ProductSearchResponse.
 */
package com.elsaria.sangeethacare.m_commerce.productSearch;

import com.elsaria.sangeethacare.m_commerce.model.productSearch.ProductSearchResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ProductSearchInterface {

    @FormUrlEncoded
    @POST("get-products-search-list-app")
    Call<ProductSearchResponse> getProducts(@Field("search_data")String searchData);

}
