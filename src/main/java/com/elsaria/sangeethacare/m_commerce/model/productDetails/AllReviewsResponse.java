package com.elsaria.sangeethacare.m_commerce.model.productDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the all-reviews call: a status, a message and every review of the product.
 */
public class AllReviewsResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<ProductReviews> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ProductReviews> getData() {
        return data;
    }
}
