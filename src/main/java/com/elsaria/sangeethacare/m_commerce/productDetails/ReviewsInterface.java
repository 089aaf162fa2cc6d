/*
 * Declares two form-encoded POST calls for the shared Retrofit client: one reads all reviews of a
 * product by its code, the other sends one user's stars, title and text.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails;

import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.AllReviewsResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * A product's reviews, and a user's rating of a product.
 */
public interface ReviewsInterface {
    @FormUrlEncoded
    @POST("all-product-reviews-app")
    Call<AllReviewsResponse> getAllReviews(@Field("product_code") String product_code);

    /**
     * Every field is a string. RateProductActivity sends the stars as a whole number, for example
     * "4" for a 4.0 rating.
     */
    @FormUrlEncoded
    @POST("rate-product-app")
    Call<CommonResponse> rateProduct(@Field("user_id") String user_id, @Field("product_id") String product_id,
                                     @Field("rating") String rating, @Field("title") String title,
                                     @Field("review") String review);
}
