/*
 * Gson model of one banner: a name and an image URL, both strings, readable through getters only.
 */
package com.elsaria.sangeethacare.m_commerce.model.smallBanner;

import com.google.gson.annotations.SerializedName;


/**
 * One small banner of the home feed.
 */
public class DataItem {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    @SerializedName("image")
    private String image;

    public String getImage() {
        return image;
    }
}
