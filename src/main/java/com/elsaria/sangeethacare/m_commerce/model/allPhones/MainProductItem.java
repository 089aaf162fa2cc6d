/*
 * Holds one listing product as private fields, each tagged with its JSON key for Gson and paired
 * with a setter, so the same object can be filled from JSON or field by field. Every value is a
 * string except the image list and the wishlist flag, which is an int.
 */
package com.elsaria.sangeethacare.m_commerce.model.allPhones;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One product of a listing, filled by hand from the listing JSON in AllPhonesRepository.
 */
public class MainProductItem {

    public String getDiscount() {
        return discount;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the held list itself, so changes made to it show in this product.
     */
    public List<String> getImages() {
        return images;
    }

    /**
     * An int, so a product never given a wishlist value reads as 0.
     */
    public int getIs_wishlist() {
        return is_wishlist;
    }

    public String getName() {
        return name;
    }

    public String getPickup_type() {
        return pickup_type;
    }

    /**
     * Price, special price and discount are kept as text exactly as received; any comparison or
     * sum needs the caller to parse them and to handle a null or non-numeric text there.
     */
    public String getPrice() {
        return price;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getShowTag() {
        return showTag;
    }

    public String getSpecialPrice() {
        return specialPrice;
    }

    public String getTagColor() {
        return tagColor;
    }

    public String getTagName() {
        return tagName;
    }

    /**
     * Setters store the value as given, with no parsing or check, so an empty or null text is kept
     * as is.
     */
    public void setDiscount(String discount) {
        this.discount = discount;
    }

    @SerializedName("discount")
    private String discount;

    public void setId(String id) {
        this.id = id;
    }

    @SerializedName("id")
    private String id;

    public void setImages(List<String> images) {
        this.images = images;
    }

    @SerializedName("images")
    private List<String> images;

    public void setIs_wishlist(int is_wishlist) {
        this.is_wishlist = is_wishlist;
    }

    @SerializedName("is_wishlist")
    private int is_wishlist;

    public void setName(String name) {
        this.name = name;
    }

    @SerializedName("name")
    private String name;

    public void setPickup_type(String pickup_type) {
        this.pickup_type = pickup_type;
    }

    @SerializedName("pickup_type")
    private String pickup_type;

    public void setPrice(String price) {
        this.price = price;
    }

    @SerializedName("price")
    private String price;

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    @SerializedName("product_code")
    private String productCode;

    public void setShowTag(String showTag) {
        this.showTag = showTag;
    }

    @SerializedName("show_tag")
    private String showTag;

    public void setSlug(String slug) {
        this.slug = slug;
    }

    @SerializedName("slug")
    private String slug;

    public void setSpecialPrice(String specialPrice) {
        this.specialPrice = specialPrice;
    }

    @SerializedName("special_price")
    private String specialPrice;

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    @SerializedName("tag_color")
    private String tagColor;

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @SerializedName("tag_name")
    private String tagName;

    public void setWish_id(String wish_id) {
        this.wish_id = wish_id;
    }

    @SerializedName("wish_id")
    private String wish_id;
}
