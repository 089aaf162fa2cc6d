/*
 * Retrofit declaration of a form-encoded POST to get-nearest-store that sends the fields "lat" and
 * "lan". It returns a Call whose body is parsed as StorelatlngListResponse.
 */
package com.elsaria.sangeethacare.sangeetha_care.storeLocator.model;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StoreInterface {

    //storelatlng
    @FormUrlEncoded
    @POST("get-nearest-store")
    Call<StorelatlngListResponse> getStoreLatLng(@Field("lat") String lat, @Field("lan") String lan);

}
