/*
 * Gson model of a product moved from the cart to saved-for-later: the cart id, product code, name,
 * image, regular and special price and a status string, all as received. It also has a
 * data-binding adapter that loads the image.
 */
package com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

import com.google.gson.annotations.SerializedName;
import com.squareup.picasso.Picasso;


/**
 * One product saved for later from the cart.
 */
public class DataItem {

    @SerializedName("cart_id")
    private String cartId;

    public String getCartId() {
        return cartId;
    }

    @SerializedName("image")
    private String image;

    public String getImage() {
        return image;
    }

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    @SerializedName("price")
    private String price;

    public String getPrice() {
        return price;
    }

    @SerializedName("product_code")
    private String productCode;

    public String getProductCode() {
        return productCode;
    }

    @SerializedName("product_status")
    private String productStatus;

    public String getProductStatus() {
        return productStatus;
    }

    @SerializedName("special_price")
    private String specialPrice;

    public String getSpecialPrice() {
        return specialPrice;
    }

    /** Loads the image URL into the view; an empty URL leaves the view as it is. */
    @BindingAdapter("itemImage")
    public static void itemImage(AppCompatImageView view, String image) {
        // The null test runs first, so isEmpty is never called on null. A layout bound to an item
        // with no image reaches this method with null.
        if (image != null && !image.isEmpty()) {
            Picasso.get().load(image).into(view);
        }
    }
}
