/*
 * Declares the two form-encoded POST calls for one order, resolved against the client's base URL:
 * fetching its details and sending the user's review of it.
 */
package com.elsaria.sangeethacare.m_commerce.orderDtails;

import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.orderDetails.OrderDetailsResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * One order of the user, and the user's rating of it.
 */
public interface OrderDetailsInterface {
    @FormUrlEncoded
    @POST("order-details-app")
    Call<OrderDetailsResponse> orderDetails(@Field("user_id") String userId, @Field("order_id") String orderId);

    /**
     * rating is a whole number as text, which OrderDetailsActivity gets by truncating the rating
     * bar's value; review is the trimmed, non-empty comment.
     */
    @FormUrlEncoded
    @POST("submit-order-review-app")
    Call<CommonResponse> submitOrderReview(@Field("user_id") String userId, @Field("order_id") String orderId,
                                           @Field("rating") String rating, @Field("review") String review);
}
