/*
 * Retrofit endpoints for the wishlist, each a form-encoded POST that sends user_id and returns the
 * parsed reply. One lists the items, one removes an item by product code, and one moves a wishlist
 * entry to the cart by its wishlist id.
 */
package com.elsaria.sangeethacare.m_commerce.wishListItems;

import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.wishListItems.WishListItems;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WishListItemInterface {
    @FormUrlEncoded
    @POST("user-wishlist-app")
    Call<WishListItems> getWishListItems(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("remove_wishlist_details_page_app")
    Call<CommonResponse> deleteWishList(@Field("user_id") String user_id, @Field("product_code") String product_code);
    @FormUrlEncoded
    @POST("wishlist-to-add-to-cart")
    Call<CommonResponse> addWishList(@Field("user_id") String user_id, @Field("wishlist_id") String wishListId);

}
