package com.elsaria.sangeethacare.m_commerce.cartCount;

import com.elsaria.sangeethacare.m_commerce.model.CartCountResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The number of items in a user's cart, for the cart badge.
 */
public interface CartCountInterface {
    @FormUrlEncoded
    @POST("cart-count-app")
    Call<CartCountResponse> getCartCount(@Field("user_id") String user_id);
}
