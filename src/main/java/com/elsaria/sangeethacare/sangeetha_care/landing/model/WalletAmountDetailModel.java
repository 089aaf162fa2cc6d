/*
 * Holds three text values (reason, amount, validity) and lets Android pass them between components
 * inside a Parcel. writeToParcel and the Parcel constructor move the fields in one fixed order,
 * and CREATOR is how the platform rebuilds an instance from that stream.
 */
package com.elsaria.sangeethacare.sangeetha_care.landing.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WalletAmountDetailModel implements Parcelable{
    private String reason;
    private String amount;
    private String validity;

    /**
     * All three values are stored as given, with no parsing or null checks; amount stays text, so
     * any arithmetic needs the caller to convert it first.
     */
    public WalletAmountDetailModel(String reason, String amount,String validity) {
        this.reason = reason;
        this.amount = amount;
        this.validity = validity;
    }

    public String getAmount() {
        return amount;
    }

    public String getReason() {
        return reason;
    }

    public String getValidity() {
        return validity;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes reason, amount, validity in that order; Parcel accepts null strings and gives them
     * back as null on reading.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reason);
        dest.writeString(amount);
        dest.writeString(validity);
    }

    /**
     * Reads the strings back in the same order writeToParcel wrote them; swapping two lines here
     * would silently swap those values.
     */
    protected WalletAmountDetailModel(Parcel in) {
        reason = in.readString();
        amount = in.readString();
        validity = in.readString();
    }

    /**
     * Android looks up this public static final field by name when it unparcels an instance.
     */
    public static final Creator<WalletAmountDetailModel> CREATOR = new Creator<WalletAmountDetailModel>() {
        @Override
        public WalletAmountDetailModel createFromParcel(Parcel in) {
            return new WalletAmountDetailModel(in);
        }

        @Override
        public WalletAmountDetailModel[] newArray(int size) {
            return new WalletAmountDetailModel[size];
        }
    };
}
