/*
 * Maps one home-screen section holding a display name, a value, a page name, a brand id, a
 * selection value and its list of BrandDataItem products. Gson fills it from the keys in the
 * annotations, which mix camelCase and snake_case exactly as the server sends them. Every scalar
 * is a string, and brandData is null when its key is missing.
 */
package com.elsaria.sangeethacare.m_commerce.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class IndexDataItem {
    @SerializedName("indexBrandName")
    private String indexBrandName;
    @SerializedName("value")
    private String value;
    @SerializedName("page_name")
    private String page_name;
    /**
     * Each element is read as a BrandDataItem, so the section and its products come from a single
     * parse of HomeDataResponse.
     */
    @SerializedName("brandData")
    private List<BrandDataItem> brandData;
    @SerializedName("brand_id")
    private String brandId;
    @SerializedName("brand_selected")
    private String brandSelected;

    public List<BrandDataItem> getBrandData() {
        return brandData;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandSelected() {
        return brandSelected;
    }

    public String getIndexBrandName() {
        return indexBrandName;
    }

    public String getPage_name() {
        return page_name;
    }

    public String getValue() {
        return value;
    }

    public void setBrandData(List<BrandDataItem> brandData) {
        this.brandData = brandData;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandSelected(String brandSelected) {
        this.brandSelected = brandSelected;
    }

    public void setIndexBrandName(String indexBrandName) {
        this.indexBrandName = indexBrandName;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    @NotNull
    public String toString() {
        // brandId and brandSelected are left out of this text, so sections that differ only in
        // those fields print alike.
        return "IndexDataItem{" +
                "indexBrandName='" + indexBrandName + '\'' +
                ", value='" + value + '\'' +
                ", page_name='" + page_name + '\'' +
                ", brandData=" + brandData +
                '}';
    }
}
