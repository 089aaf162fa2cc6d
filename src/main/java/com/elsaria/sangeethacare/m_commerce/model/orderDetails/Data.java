/*
 * Holds the full details of one order, filled by Gson from JSON and passed between Android
 * components as a Parcelable. Gson sets all thirteen fields, but writeToParcel writes only nine of
 * them, and the Parcel constructor reads those nine back in the same order. Address, orderStatus,
 * reviewAddedStatus and getOrderReview are not written, so an instance rebuilt from a Parcel has
 * them null. Nested lists go through their own CREATORs, so OrderTrackItem, ThirdShipping and
 * OrderDetailsItem must each be Parcelable.
 */
package com.elsaria.sangeethacare.m_commerce.model.orderDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data implements Parcelable {

    /**
     * Declared as ArrayList because Parcel.createTypedArrayList returns that type when rebuilding
     * from a Parcel.
     */
    @SerializedName("order_track")
    private ArrayList<OrderTrackItem> orderTrack;

    @SerializedName("third_shipping")
    private ArrayList<ThirdShipping> thirdShipping;

    /**
     * Address is not Parcelable and this field is not written to the Parcel, so it exists only on
     * Gson-built instances.
     */
    @SerializedName("address")
    private Address address;

    @SerializedName("total_price")
    private String totalPrice;

    @SerializedName("total_amount")
    private String totalAmount;

    @SerializedName("shipping_price")
    private String shippingPrice;

    @SerializedName("total_tax")
    private String totalTax;

    @SerializedName("discount")
    private String discount;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("order_status")
    private String orderStatus;

    @SerializedName("review_added_status")
    private String reviewAddedStatus;

    /**
     * A String field whose name starts with get, which gives the accessor the doubled name
     * getGetOrderReview.
     */
    @SerializedName("get_order_review")
    private String getOrderReview;

    @SerializedName("order_details")
    private List<OrderDetailsItem> orderDetails;

    /**
     * Reads values in exactly the order writeToParcel writes them; moving or adding a field on one
     * side without the other shifts every later read.
     */
    protected Data(Parcel in) {
        // createTypedArrayList returns null when writeTypedList was given null, so a missing list
        // stays null after a round trip.
        orderTrack = in.createTypedArrayList(OrderTrackItem.CREATOR);
        thirdShipping = in.createTypedArrayList(ThirdShipping.CREATOR);
        totalPrice = in.readString();
        totalAmount = in.readString();
        shippingPrice = in.readString();
        totalTax = in.readString();
        discount = in.readString();
        orderId = in.readString();
        // Fills the List field with an ArrayList built by OrderDetailsItem.CREATOR.
        orderDetails = in.createTypedArrayList(OrderDetailsItem.CREATOR);
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances; newArray only allocates
     * an empty array of the given size.
     */
    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    public Address getAddress() {
        return address;
    }

    public String getDiscount() {
        return discount;
    }

    public String getGetOrderReview() {
        return getOrderReview;
    }

    public List<OrderDetailsItem> getOrderDetails() {
        return orderDetails;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public ArrayList<OrderTrackItem> getOrderTrack() {
        return orderTrack;
    }

    public String getReviewAddedStatus() {
        return reviewAddedStatus;
    }

    public String getShippingPrice() {
        return shippingPrice;
    }

    public ArrayList<ThirdShipping> getThirdShipping() {
        return thirdShipping;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalTax() {
        return totalTax;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setGetOrderReview(String getOrderReview) {
        this.getOrderReview = getOrderReview;
    }

    public void setOrderDetails(List<OrderDetailsItem> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTrack(ArrayList<OrderTrackItem> orderTrack) {
        this.orderTrack = orderTrack;
    }

    public void setReviewAddedStatus(String reviewAddedStatus) {
        this.reviewAddedStatus = reviewAddedStatus;
    }

    public void setShippingPrice(String shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public void setThirdShipping(ArrayList<ThirdShipping> thirdShipping) {
        this.thirdShipping = thirdShipping;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalTax(String totalTax) {
        this.totalTax = totalTax;
    }

    /**
     * Covers every field, nested objects included, by calling their own toString.
     */
    @Override
    public String toString() {
        return "Data{" +
                "orderTrack=" + orderTrack +
                ", thirdShipping=" + thirdShipping +
                ", address=" + address +
                ", totalPrice='" + totalPrice + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", shippingPrice='" + shippingPrice + '\'' +
                ", totalTax='" + totalTax + '\'' +
                ", discount='" + discount + '\'' +
                ", orderId='" + orderId + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", reviewAddedStatus='" + reviewAddedStatus + '\'' +
                ", getOrderReview='" + getOrderReview + '\'' +
                ", orderDetails=" + orderDetails +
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
    public void writeToParcel(Parcel parcel, int i) {
        // Write order must match the constructor: track list, shipping list, the six strings from
        // totalPrice to orderId, then the details list.
        parcel.writeTypedList(orderTrack);
        parcel.writeTypedList(thirdShipping);
        parcel.writeString(totalPrice);
        parcel.writeString(totalAmount);
        parcel.writeString(shippingPrice);
        parcel.writeString(totalTax);
        parcel.writeString(discount);
        parcel.writeString(orderId);
        // A null list is written as a marker and reads back as null, so callers should expect null
        // here as well as an empty list.
        parcel.writeTypedList(orderDetails);
    }
}
