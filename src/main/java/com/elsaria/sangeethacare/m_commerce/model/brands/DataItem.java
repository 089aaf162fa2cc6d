package com.elsaria.sangeethacare.m_commerce.model.brands;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One brand of the home feed: its id, name, the category its listing opens, and its logo.
 */
public class DataItem implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("image")
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getImage() {
        return image;
    }
}
