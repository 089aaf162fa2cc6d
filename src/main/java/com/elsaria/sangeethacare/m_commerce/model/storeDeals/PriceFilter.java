/*
 * Gson model of a price range: min and max bounds kept as the strings the server sends, with
 * getters only.
 */
package com.elsaria.sangeethacare.m_commerce.model.storeDeals;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * MODEL_DOC
 */
public class PriceFilter {

    @SerializedName("max")
    private String max;

    public String getMax() {
        return max;
    }

    @SerializedName("min")
    private String min;

    public String getMin() {
        return min;
    }
}
