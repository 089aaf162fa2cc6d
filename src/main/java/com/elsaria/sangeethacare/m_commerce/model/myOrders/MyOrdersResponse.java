/*
 * Holds the my-orders call's JSON as Gson maps it; the order list sits one level down, under data
 * then order, so callers reach it with getData().getOrder().
 */
package com.elsaria.sangeethacare.m_commerce.model.myOrders;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the my-orders call: one page of the user's orders, newest first.
 */
public class MyOrdersResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Data data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Mirrors the data object; its only mapped key is order.
     */
    public static class Data {

        @SerializedName("order")
        private List<OrderItem> order;

        public List<OrderItem> getOrder() {
            return order;
        }
    }
}
