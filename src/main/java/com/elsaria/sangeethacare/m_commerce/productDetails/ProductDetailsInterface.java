package com.elsaria.sangeethacare.m_commerce.productDetails;

import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.ProductDetailsResponse;
import com.elsaria.sangeethacare.m_commerce.model.vasIncludeAmount.VasIncludeAmount;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The product page calls: the product by code, the amount with the chosen protection plans
 * (comma separated ids), adding it to the cart, and delivery to a pincode.
 */
public interface ProductDetailsInterface {
    @FormUrlEncoded
    @POST("product-details-app")
    Call<ProductDetailsResponse> getProductDetails(@Field("user_id") String user_id, @Field("product_code") String product_code);

    @FormUrlEncoded
    @POST("vas-include-amount-app")
    Call<VasIncludeAmount> getValue(@Field("user_id") String user_id, @Field("product_code") String product_code,
                                    @Field("vas_id") String vas_id);

    @FormUrlEncoded
    @POST("add-to-cart-app")
    Call<CommonResponse> addToCart(@Field("user_id") String user_id, @Field("product_id") String product_id,
                                   @Field("vas_id") String vas_id);

    @FormUrlEncoded
    @POST("check-pincode-availability-app")
    Call<CommonResponse> checkAvailability(@Field("pincode") String pincode, @Field("product_id") String product_id);
}
