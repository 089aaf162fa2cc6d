/*
 * Carries one attachment text from an order-track step, filled by Gson from JSON or rebuilt from a
 * Parcel through CREATOR.
 */
package com.elsaria.sangeethacare.m_commerce.model.orderDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One file attached to an order-track step.
 */
public class Attachments implements Parcelable {

    @SerializedName("attachment")
    private String attachment;

    /**
     * Rebuilds from the one string writeToParcel writes; a null attachment comes back as null.
     */
    protected Attachments(Parcel in) {
        attachment = in.readString();
    }

    /**
     * Found by Android under this name when attachments are read back from a Parcel.
     */
    public static final Creator<Attachments> CREATOR = new Creator<Attachments>() {
        @Override
        public Attachments createFromParcel(Parcel in) {
            return new Attachments(in);
        }

        @Override
        public Attachments[] newArray(int size) {
            return new Attachments[size];
        }
    };

    public String getAttachment() {
        return attachment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(attachment);
    }
}
