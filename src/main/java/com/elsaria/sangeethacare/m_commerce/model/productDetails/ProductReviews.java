package com.elsaria.sangeethacare.m_commerce.model.productDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * MODEL_DOC
 */
public class ProductReviews {

    @SerializedName("comments")
    private String comments;

    public String getComments() {
        return comments;
    }

    @SerializedName("created_at")
    private String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }

    @SerializedName("customer_last_name")
    private String customerLastName;

    public String getCustomerLastName() {
        return customerLastName;
    }

    @SerializedName("customer_name")
    private String customerName;

    public String getCustomerName() {
        return customerName;
    }

    @SerializedName("is_replied")
    private String is_replied;

    public String getIs_replied() {
        return is_replied;
    }

    @SerializedName("reply_message")
    private List<Object> replyMessage;

    public List<Object> getReplyMessage() {
        return replyMessage;
    }

    @SerializedName("review")
    private String review;

    public String getReview() {
        return review;
    }

    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}
