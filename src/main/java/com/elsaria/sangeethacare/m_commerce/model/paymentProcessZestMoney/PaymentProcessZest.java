/*
 * Carries a payment option name, a success flag and a nested form payload. Gson fills it from
 * JSON, and it passes between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the same three values in the same order: nested data, then option,
 * then flag. Reordering either side shifts every later value.
 */
package com.elsaria.sangeethacare.m_commerce.model.paymentProcessZestMoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaymentProcessZest implements Parcelable {

    @SerializedName("payment_option")
    private String paymentOption;
    @SerializedName("status")
    private boolean status;
    @SerializedName("data")
    private ZestMoneyData zestMoneyData;

    /**
     * Only the Parcel path builds instances in the code shown. The nested object is restored with
     * its own class loader so that its CREATOR can be found.
     */
    protected PaymentProcessZest(Parcel in) {
        zestMoneyData = in.readParcelable(ZestMoneyData.class.getClassLoader());
        paymentOption = in.readString();
        // A boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        status = in.readByte() != 0;
    }

    public String getPaymentOption() {
        return paymentOption;
    }

    public ZestMoneyData getZestMoneyData() {
        return zestMoneyData;
    }

    public boolean isStatus() {
        return status;
    }

    public void setPaymentOption(String paymentOption) {
        this.paymentOption = paymentOption;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setZestMoneyData(ZestMoneyData zestMoneyData) {
        this.zestMoneyData = zestMoneyData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(zestMoneyData, flags);
        dest.writeString(paymentOption);
        dest.writeByte((byte) (status ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by the exact name CREATOR to rebuild single objects and
     * arrays of this type.
     */
    public static final Creator<PaymentProcessZest> CREATOR = new Creator<PaymentProcessZest>() {
        @Override
        public PaymentProcessZest createFromParcel(Parcel in) {
            return new PaymentProcessZest(in);
        }

        @Override
        public PaymentProcessZest[] newArray(int size) {
            return new PaymentProcessZest[size];
        }
    };
}
