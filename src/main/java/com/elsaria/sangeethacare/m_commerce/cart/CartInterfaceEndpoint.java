/*
 * Declares the cart's four form-encoded POST calls for Retrofit, each keyed by user_id. The three
 * calls that change a row also name that row by cart_id and answer with CommonResponse. The list
 * call answers with CartList.
 */
package com.elsaria.sangeethacare.m_commerce.cart;

import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.cartList.CartList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The cart calls: its rows, a row's quantity, removing a row and moving it to the saved list.
 */
public interface CartInterfaceEndpoint {
    @FormUrlEncoded
    @POST("cart-list-app")
    Call<CartList> getCartList(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("update-cart-quantity-app")
    Call<CommonResponse> updateQuantity(@Field("user_id") String user_id, @Field("cart_id") String cart_id,
                                        @Field("quantity") String quantity);

    @FormUrlEncoded
    @POST("remove-cart-item-app")
    Call<CommonResponse> removeCartItem(@Field("user_id") String user_id, @Field("cart_id") String cart_id);

    @FormUrlEncoded
    @POST("move-to-save-for-later-app")
    Call<CommonResponse> saveForLater(@Field("user_id") String user_id, @Field("cart_id") String cart_id);
}
