package com.elsaria.sangeethacare.m_commerce.model.navigationItem;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the shop's category menu: what it shows and the category its listing opens.
 */
public class NavItem {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("category_id")
    private String categoryId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
