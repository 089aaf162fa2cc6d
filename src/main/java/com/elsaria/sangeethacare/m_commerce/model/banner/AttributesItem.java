package com.elsaria.sangeethacare.m_commerce.model.banner;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One attribute filter a banner's listing opens with: the attribute and its chosen values.
 */
public class AttributesItem {

    @SerializedName("attribute_id")
    private String attributeId;

    @SerializedName("value")
    private List<String> value;

    public String getAttributeId() {
        return attributeId;
    }

    public List<String> getValue() {
        return value;
    }
}
