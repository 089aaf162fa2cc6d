/*
 * Holds one coupon the customer still has, filled by Gson from offer_type, coupon_code and amount,
 * and usable in an Intent or Bundle as a Parcelable.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.couponCode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One coupon a customer holds (the coupon list sheet shows them).
 */
public class DataItem implements Parcelable {

    @SerializedName("offer_type")
    private String offerType;

    @SerializedName("coupon_code")
    private String couponCode;

    /**
     * The amount is kept as the JSON string and is not parsed as a number here.
     */
    @SerializedName("amount")
    private String amount;

    /**
     * Reads the three strings in the same order that writeToParcel writes them; changing one order
     * without the other swaps fields.
     */
    protected DataItem(Parcel in) {
        offerType = in.readString();
        couponCode = in.readString();
        amount = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild single items and arrays from a Parcel.
     */
    public static final Creator<DataItem> CREATOR = new Creator<DataItem>() {
        @Override
        public DataItem createFromParcel(Parcel in) {
            return new DataItem(in);
        }

        @Override
        public DataItem[] newArray(int size) {
            return new DataItem[size];
        }
    };

    public String getOfferType() {
        return offerType;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getAmount() {
        return amount;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(offerType);
        parcel.writeString(couponCode);
        parcel.writeString(amount);
    }
}
