package com.elsaria.sangeethacare.m_commerce.saveForLaterItem;

import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem.SaveForLaterItems;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The saved-for-later calls: the list, removing an entry, and moving one back to the cart. An
 * entry is named by its cart id.
 */
public interface SaveForLaterInterface {
    @FormUrlEncoded
    @POST("save-for-later-list-app")
    Call<SaveForLaterItems> saveForLaterItems(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("delete-save-for-later-app")
    Call<CommonResponse> deleteCart(@Field("user_id") String user_id, @Field("cart_id") String cart_id);

    @FormUrlEncoded
    @POST("save-for-later-to-cart-app")
    Call<CommonResponse> addCartFromSaveLater(@Field("user_id") String user_id, @Field("cart_id") String cart_id);
}
