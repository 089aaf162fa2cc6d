package com.elsaria.sangeethacare.m_commerce.model.orderSummery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the checkout summary call: the cart rows, totals and pickup stores of the order about
 * to be placed. It travels to the summary screen as an extra.
 */
public class OrderSummery implements Parcelable {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Data data;

    protected OrderSummery(Parcel in) {
        status = in.readByte() != 0;
        message = in.readString();
        data = in.readParcelable(Data.class.getClassLoader());
    }

    public static final Creator<OrderSummery> CREATOR = new Creator<OrderSummery>() {
        @Override
        public OrderSummery createFromParcel(Parcel in) {
            return new OrderSummery(in);
        }

        @Override
        public OrderSummery[] newArray(int size) {
            return new OrderSummery[size];
        }
    };

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeString(message);
        dest.writeParcelable(data, flags);
    }
}
