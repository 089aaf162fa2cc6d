package com.elsaria.sangeethacare.m_commerce.model.cartList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * MODEL_DOC
 */
public class CartList {

    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
