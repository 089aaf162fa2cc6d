/*
 * Holds one tracking step of an order, filled by Gson from JSON and passed in Data's order_track
 * list as a Parcelable. The Parcel constructor reads the six leading strings, the attachments list
 * and orderId in exactly the order writeToParcel writes them. Attachments travel through the
 * generic writeList and readList instead of a typed CREATOR, so each element must be a type
 * Parcel.writeValue can handle.
 */
package com.elsaria.sangeethacare.m_commerce.model.orderDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderTrackItem implements Parcelable {

    @SerializedName("order_status")
    private String orderStatus;

    @SerializedName("notes")
    private String notes;

    @SerializedName("attachments")
    private List<Attachments> attachments;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("order_unique_id")
    private String orderUniqueId;

    /**
     * Mapped from the JSON key create_at, not created_at, so the key must match what the server
     * sends.
     */
    @SerializedName("create_at")
    private String createdAt;

    @SerializedName("id")
    private String id;

    @SerializedName("order_id")
    private String orderId;

    /**
     * Each read must match the write order; attachments sit between id and orderId on both sides.
     */
    protected OrderTrackItem(Parcel in) {
        orderStatus = in.readString();
        notes = in.readString();
        updatedAt = in.readString();
        orderUniqueId = in.readString();
        createdAt = in.readString();
        id = in.readString();
        // readList fills the given list, so it must exist first
        attachments = new ArrayList<>();
        // The class loader is used to rebuild Parcelable or Serializable elements; a null list
        // written by writeList reads back here as an empty list.
        in.readList(attachments, OrderTrackItem.class.getClassLoader());
        orderId = in.readString();
    }

    /**
     * Android finds this static CREATOR by name; Data's Parcel constructor uses it to rebuild the
     * order_track list.
     */
    public static final Creator<OrderTrackItem> CREATOR = new Creator<OrderTrackItem>() {
        @Override
        public OrderTrackItem createFromParcel(Parcel in) {
            return new OrderTrackItem(in);
        }

        @Override
        public OrderTrackItem[] newArray(int size) {
            return new OrderTrackItem[size];
        }
    };

    public List<Attachments> getAttachments() {
        return attachments;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getNotes() {
        return notes;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderUniqueId() {
        return orderUniqueId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setAttachments(List<Attachments> attachments) {
        this.attachments = attachments;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderUniqueId(String orderUniqueId) {
        this.orderUniqueId = orderUniqueId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        // Covers all eight fields; attachments print through the list's own toString.
        return "OrderTrackItem{" +
                "orderStatus='" + orderStatus + '\'' +
                ", notes='" + notes + '\'' +
                ", attachments=" + attachments +
                ", updatedAt='" + updatedAt + '\'' +
                ", orderUniqueId='" + orderUniqueId + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", id='" + id + '\'' +
                ", orderId='" + orderId + '\'' +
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
        parcel.writeString(orderStatus);
        parcel.writeString(notes);
        parcel.writeString(updatedAt);
        parcel.writeString(orderUniqueId);
        parcel.writeString(createdAt);
        parcel.writeString(id);
        // writeList writes each element with writeValue, so an Attachments element of an
        // unsupported type fails at this point.
        parcel.writeList(attachments);
        parcel.writeString(orderId);
    }
}
