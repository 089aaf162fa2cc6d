package com.elsaria.sangeethacare.m_commerce.model.banner;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One home banner and where a tap on it leads: a product (is_redirect "1", not a category list), a
 * filtered listing (a category list page, or an API-called unique page), or a promoter web page.
 * Flags are "0"/"1" texts.
 */
public class DataItem {

    @SerializedName("image")
    private String image;

    @SerializedName("is_redirect")
    private String isRedirect;

    @SerializedName("is_category_list_page")
    private String isCategoryListPage;

    @SerializedName("product_code")
    private String productCode;

    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("unique_page")
    private String uniquePage;

    @SerializedName("is_api_call")
    private String isApiCall;

    @SerializedName("price_filter")
    private PriceFilter priceFilter;

    @SerializedName("attributes")
    private List<AttributesItem> attributes;

    @SerializedName("promoter_page")
    private String promoterPage;

    @SerializedName("promoter_url")
    private String promoterUrl;

    public String getImage() {
        return image;
    }

    public String getIsRedirect() {
        return isRedirect;
    }

    public String getIsCategoryListPage() {
        return isCategoryListPage;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getUniquePage() {
        return uniquePage;
    }

    public String getIsApiCall() {
        return isApiCall;
    }

    public PriceFilter getPriceFilter() {
        return priceFilter;
    }

    public List<AttributesItem> getAttributes() {
        return attributes;
    }

    public String getPromoterPage() {
        return promoterPage;
    }

    public String getPromoterUrl() {
        return promoterUrl;
    }
}
