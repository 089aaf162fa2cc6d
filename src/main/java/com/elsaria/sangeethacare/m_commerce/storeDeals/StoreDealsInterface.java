/*
 * Retrofit endpoints for store deals: fetching the banner list and the model list, and posting a
 * customer's exchange-offer registration as form fields. Paths are relative to the base URL of the
 * client that creates this interface.
 */
package com.elsaria.sangeethacare.m_commerce.storeDeals;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.storeDeals.StoreDeals;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface StoreDealsInterface {
    @GET("store-deal-banners-app")
    Call<StoreDeals> getStoreDeals();

    @GET("store-deals-models")
    Call<ModelResponse> getModels();

    @FormUrlEncoded
    @POST("register-store-deals-app")
    Call<CommonResponse> submitExchangeOffer(@Field("customer_name") String customerName,
                                             @Field("customer_mobile") String customerMobile,
                                             @Field("customer_email") String customerEmail,
                                             @Field("customer_pincode") String customerPinCode,
                                             @Field("interested_modal") String interestedModal);
}
