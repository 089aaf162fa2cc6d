package com.elsaria.sangeethacare.m_commerce.model.banner;

import com.google.gson.annotations.SerializedName;

/**
 * The price range a listing opens with; empty texts mean no range.
 */
public class PriceFilter {

    @SerializedName("min")
    private String min;

    @SerializedName("max")
    private String max;

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }
}
