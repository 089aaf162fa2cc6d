/*
 * Maps one product tile returned inside a home-screen section, as Gson fills it from the keys in
 * the @SerializedName annotations. It carries image URLs, category and product identifiers, prices
 * and a discount as strings, plus wishlist state and a pickup type. Prices and discount stay
 * unparsed text, so display code can show them as sent but must convert them before comparing. The
 * wishlist flag is an int while the wishlist entry id is a string.
 */
package com.elsaria.sangeethacare.m_commerce.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BrandDataItem {
    @SerializedName("images")
    private List<String> images;
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("special_price")
    private String specialPrice;
    @SerializedName("price")
    private String price;
    @SerializedName("page_name")
    private String pageName;
    @SerializedName("name")
    private String name;
    @SerializedName("discount")
    private String discount;
    @SerializedName("id")
    private String id;
    @SerializedName("product_code")
    private String productCode;
    @SerializedName("slug")
    private String slug;
    /**
     * Primitive int, so a missing key leaves it at 0 rather than null; any non-zero meaning is set
     * by the server.
     */
    @SerializedName("is_wishlist")
    private int is_wishlist;
    /**
     * Kept next to is_wishlist; a tile may have a flag without an id, since nothing here links the
     * two.
     */
    @SerializedName("wish_id")
    private String wish_id;
    @SerializedName("pickup_type")
    private String pickup_type;

    public String getCategoryId() {
        return categoryId;
    }

    public String getDiscount() {
        return discount;
    }

    public String getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Getter and setter names keep the field's underscore form, so data-binding expressions and
     * callers must use these exact names.
     */
    public int getIs_wishlist() {
        return is_wishlist;
    }

    public String getName() {
        return name;
    }

    public String getPageName() {
        return pageName;
    }

    public String getPickup_type() {
        return pickup_type;
    }

    public String getPrice() {
        return price;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getSlug() {
        return slug;
    }

    public String getSpecialPrice() {
        return specialPrice;
    }

    public String getWish_id() {
        return wish_id;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setIs_wishlist(int is_wishlist) {
        this.is_wishlist = is_wishlist;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPickup_type(String pickup_type) {
        this.pickup_type = pickup_type;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSpecialPrice(String specialPrice) {
        this.specialPrice = specialPrice;
    }

    public void setWish_id(String wish_id) {
        this.wish_id = wish_id;
    }

    @Override
    @NotNull
    public String toString() {
        // Unlike the other models, this uses Java field names as labels and prints images through
        // List.toString without quotes.
        return "BrandDataItem{" +
                "images=" + images +
                ", categoryId='" + categoryId + '\'' +
                ", specialPrice='" + specialPrice + '\'' +
                ", price='" + price + '\'' +
                ", pageName='" + pageName + '\'' +
                ", name='" + name + '\'' +
                ", discount='" + discount + '\'' +
                ", id='" + id + '\'' +
                ", productCode='" + productCode + '\'' +
                ", slug='" + slug + '\'' +
                ", is_wishlist=" + is_wishlist +
                ", wish_id='" + wish_id + '\'' +
                ", pickup_type='" + pickup_type + '\'' +
                '}';
    }
}
