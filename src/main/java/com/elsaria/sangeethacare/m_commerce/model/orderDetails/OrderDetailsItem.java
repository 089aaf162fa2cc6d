/*
 * Holds one product line of an order, filled by Gson from JSON and passed between Android
 * components as a Parcelable. The Parcel constructor reads back, in the same order, the twelve
 * strings and the VAS package list that writeToParcel writes. order_status is set by Gson but
 * never written to the Parcel, so it is null after a round trip. A static data-binding adapter for
 * the image attribute loads a URL into an ImageView with Picasso, so layouts can bind the image
 * field directly.
 */
package com.elsaria.sangeethacare.m_commerce.model.orderDetails;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.google.gson.annotations.SerializedName;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.VasPackageItem;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OrderDetailsItem implements Parcelable {

    @SerializedName("image")
    private String image;

    @SerializedName("quantity")
    private String quantity;

    @SerializedName("total_price")
    private String totalPrice;

    @SerializedName("price")
    private String price;

    /**
     * Amounts and quantities are all Strings as received; no arithmetic or formatting happens in
     * this class.
     */
    @SerializedName("vas_amount")
    private String vasAmount;

    @SerializedName("name")
    private String name;

    @SerializedName("tax")
    private String tax;

    @SerializedName("id")
    private String id;

    @SerializedName("product_price")
    private String productPrice;

    @SerializedName("unit_price")
    private String unitPrice;

    @SerializedName("product_code")
    private String product_code;

    /**
     * The only field left out of both writeToParcel and the Parcel constructor, and also out of
     * toString.
     */
    @SerializedName("order_status")
    private String order_status;

    @SerializedName("product_stock_status")
    private String product_stock_status;

    /**
     * Read from the vas_array key; VasPackageItem must supply a CREATOR, because the Parcel
     * constructor rebuilds the list with it.
     */
    @SerializedName("vas_array")
    private List<VasPackageItem> vasPackageItems;

    /**
     * Read order must match writeToParcel one for one; a mismatch silently puts values into the
     * wrong fields.
     */
    protected OrderDetailsItem(Parcel in) {
        image = in.readString();
        quantity = in.readString();
        totalPrice = in.readString();
        price = in.readString();
        vasAmount = in.readString();
        name = in.readString();
        tax = in.readString();
        id = in.readString();
        productPrice = in.readString();
        unitPrice = in.readString();
        product_code = in.readString();
        product_stock_status = in.readString();
        // createTypedArrayList gives null back if a null list was written, so this field can be
        // null after a round trip.
        vasPackageItems = in.createTypedArrayList(VasPackageItem.CREATOR);
    }

    /**
     * Android finds this static CREATOR by name when rebuilding items, including the ones inside
     * Data's order_details list.
     */
    public static final Creator<OrderDetailsItem> CREATOR = new Creator<OrderDetailsItem>() {
        @Override
        public OrderDetailsItem createFromParcel(Parcel in) {
            return new OrderDetailsItem(in);
        }

        @Override
        public OrderDetailsItem[] newArray(int size) {
            return new OrderDetailsItem[size];
        }
    };

    /**
     * Data binding calls this static method for any view that sets the image attribute, passing
     * the bound value as imageURL.
     */
    @BindingAdapter("image")
    public static void image(ImageView imageView, String imageURL) {
        // Picasso loads asynchronously and ties the request to the ImageView; load throws
        // IllegalArgumentException for a blank non-null string.
        Picasso.get()
                .load(imageURL)
                .into(imageView);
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

    public String getOrder_status() {
        return order_status;
    }

    public String getPrice() {
        return price;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProduct_code() {
        return product_code;
    }

    public String getProduct_stock_status() {
        return product_stock_status;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTax() {
        return tax;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getVasAmount() {
        return vasAmount;
    }

    public List<VasPackageItem> getVasPackageItems() {
        return vasPackageItems;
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

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public void setProduct_stock_status(String product_stock_status) {
        this.product_stock_status = product_stock_status;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setVasAmount(String vasAmount) {
        this.vasAmount = vasAmount;
    }

    public void setVasPackageItems(List<VasPackageItem> vasPackageItems) {
        this.vasPackageItems = vasPackageItems;
    }

    @Override
    @NotNull
    public String toString() {
        // Leaves out order_status and vasPackageItems; the other fields appear in parcel order.
        return "OrderDetailsItem{" +
                "image='" + image + '\'' +
                ", quantity='" + quantity + '\'' +
                ", totalPrice='" + totalPrice + '\'' +
                ", price='" + price + '\'' +
                ", vasAmount='" + vasAmount + '\'' +
                ", name='" + name + '\'' +
                ", tax='" + tax + '\'' +
                ", id='" + id + '\'' +
                ", productPrice='" + productPrice + '\'' +
                ", unitPrice='" + unitPrice + '\'' +
                ", product_code='" + product_code + '\'' +
                ", product_stock_status='" + product_stock_status + '\'' +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor: image first, product_stock_status twelfth, then
        // the VAS list.
        dest.writeString(image);
        dest.writeString(quantity);
        dest.writeString(totalPrice);
        dest.writeString(price);
        dest.writeString(vasAmount);
        dest.writeString(name);
        dest.writeString(tax);
        dest.writeString(id);
        dest.writeString(productPrice);
        dest.writeString(unitPrice);
        dest.writeString(product_code);
        dest.writeString(product_stock_status);
        dest.writeTypedList(vasPackageItems);
    }
}
