/*
 * Gson model of a single product review: the reviewer's first and last name, a title, the review
 * text, a comments string and a creation time, all held as strings, plus the shop's replies in the
 * nested ReplyMessage type. It has getters only, so an instance is filled only by deserialisation.
 */
package com.elsaria.sangeethacare.m_commerce.model.productDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One review of a product, with the shop's reply when is_replied is "1".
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

    /**
     * Kept as the server's raw string. Nothing here turns it into a boolean, so the caller does
     * the comparison.
     */
    @SerializedName("is_replied")
    private String is_replied;

    public String getIs_replied() {
        return is_replied;
    }

    /**
     * A list, so one review can carry several replies. It stays null when the key is absent from
     * the JSON.
     */
    @SerializedName("reply_message")
    private List<ReplyMessage> replyMessage;

    public List<ReplyMessage> getReplyMessage() {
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

    /**
     * The shop's reply to a review.
     */
    public static class ReplyMessage {

        /**
         * These use the same key names as the review's own comments and created_at, but they are
         * read from each reply object.
         */
        @SerializedName("name")
        private String name;

        @SerializedName("comments")
        private String comments;

        @SerializedName("created_at")
        private String createdAt;

        public String getName() {
            return name;
        }

        public String getComments() {
            return comments;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
