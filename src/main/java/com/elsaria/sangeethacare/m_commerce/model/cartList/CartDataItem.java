/*
 * Holds one cart line as Gson reads it from the JSON keys named in each @SerializedName
 * annotation. Every price, amount, quantity and stock value is kept as the raw string the server
 * sent, so callers must parse these before doing arithmetic. The nested value-added-service
 * packages are mapped into a list of VasPackageItem objects. The static productImage binding
 * adapter lets data-binding layouts load an image URL into an ImageView through Picasso.
 */
package com.elsaria.sangeethacare.m_commerce.model.cartList;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.google.gson.annotations.SerializedName;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.VasPackageItem;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CartDataItem {
    @SerializedName("image")
    private String image;
    @SerializedName("code")
    private String code;
    /**
     * Quantity is a string, not a number, so code that changes or compares it must parse it and
     * handle a null or non-numeric value itself.
     */
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("stock_status")
    private String stockStatus;
    @SerializedName("vas_package_amount")
    private String vasPackageAmount;
    /**
     * The price-like fields (product_price, special_price, price, pre_book_price, total_amount,
     * vas_package_amount) each stay null if their key is absent from the JSON, because Gson leaves
     * missing fields untouched.
     */
    @SerializedName("product_price")
    private String productPrice;
    @SerializedName("special_price")
    private String specialPrice;
    @SerializedName("total_amount")
    private String totalAmount;
    @SerializedName("price")
    private String price;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("pre_book_price")
    private String preBookPrice;
    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private String id;
    @SerializedName("slug")
    private String slug;
    /**
     * Gson builds this list from the "vas_array" JSON array; it is null when the key is absent,
     * and the setter stores the reference it is given rather than a copy.
     */
    @SerializedName("vas_array")
    private List<VasPackageItem> vasPackageItems;

    public List<VasPackageItem> getVasPackageItems() {
        return vasPackageItems;
    }

    /**
     * Data binding generates a call to this static method for any ImageView whose layout sets the
     * productImage attribute, passing the bound expression as imageURL. Picasso then fetches the
     * image asynchronously and sets it on the view, replacing any earlier request for the same
     * view.
     */
    @BindingAdapter("productImage")
    public static void productImage(ImageView imageView, String imageURL) {
        Picasso.get()
                .load(imageURL)
                .into(imageView);
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPreBookPrice() {
        return preBookPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSlug() {
        return slug;
    }

    public String getSpecialPrice() {
        return specialPrice;
    }

    public String getStockStatus() {
        return stockStatus;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getVasPackageAmount() {
        return vasPackageAmount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreBookPrice(String preBookPrice) {
        this.preBookPrice = preBookPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSpecialPrice(String specialPrice) {
        this.specialPrice = specialPrice;
    }

    public void setStockStatus(String stockStatus) {
        this.stockStatus = stockStatus;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setVasPackageAmount(String vasPackageAmount) {
        this.vasPackageAmount = vasPackageAmount;
    }

    public void setVasPackageItems(List<VasPackageItem> vasPackageItems) {
        this.vasPackageItems = vasPackageItems;
    }

    @Override
    @NotNull
    public String toString() {
        // The VAS package list is not included in this text, so two items that differ only in
        // their packages print the same.
        return
                "CartDataItem{" +
                        "image = '" + image + '\'' +
                        ",code = '" + code + '\'' +
                        ",quantity = '" + quantity + '\'' +
                        ",stock_status = '" + stockStatus + '\'' +
                        ",vas_package_amount = '" + vasPackageAmount + '\'' +
                        ",product_price = '" + productPrice + '\'' +
                        ",special_price = '" + specialPrice + '\'' +
                        ",total_amount = '" + totalAmount + '\'' +
                        ",price = '" + price + '\'' +
                        ",product_id = '" + productId + '\'' +
                        ",pre_book_price = '" + preBookPrice + '\'' +
                        ",name = '" + name + '\'' +
                        ",id = '" + id + '\'' +
                        ",slug = '" + slug + '\'' +
                        "}";
    }
}
