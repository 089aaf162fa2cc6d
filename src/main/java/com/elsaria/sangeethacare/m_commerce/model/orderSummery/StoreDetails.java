/*
 * Carries one pickup store's id, name and address, filled by Gson from the checkout summary JSON
 * or rebuilt from a Parcel, since the summary travels between screens as a Parcelable.
 */
package com.elsaria.sangeethacare.m_commerce.model.orderSummery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One store where an order can be picked up.
 */
public class StoreDetails implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("store_name")
    private String storeName;

    @SerializedName("address")
    private String address;

    /**
     * Reads id, name, address in the order writeToParcel writes them; if the two orders differed,
     * a store's address would show as its name.
     */
    protected StoreDetails(Parcel in) {
        id = in.readString();
        storeName = in.readString();
        address = in.readString();
    }

    public static final Creator<StoreDetails> CREATOR = new Creator<StoreDetails>() {
        @Override
        public StoreDetails createFromParcel(Parcel in) {
            return new StoreDetails(in);
        }

        @Override
        public StoreDetails[] newArray(int size) {
            return new StoreDetails[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all three strings; this order and the constructor's must stay in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(storeName);
        dest.writeString(address);
    }
}
