/*
 * Holds three form strings from JSON and flattens them into a Parcel so they can travel inside
 * PaymentProcessZest. The Parcel order is form, formUrl, formData, which differs from the
 * declaration order. The constructor and writeToParcel must keep that one order in step.
 */
package com.elsaria.sangeethacare.m_commerce.model.paymentProcessZestMoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ZestMoneyData implements Parcelable {

    @SerializedName("form")
    private String form;

    @SerializedName("formData")
    private String formData;

    /**
     * The JSON key is matched exactly, so a payload that spells it any other way leaves this field
     * null.
     */
    @SerializedName("formURL")
    private String formUrl;

    protected ZestMoneyData(Parcel in) {
        form = in.readString();
        formUrl = in.readString();
        formData = in.readString();
    }

    public String getForm() {
        return form;
    }

    public String getFormData() {
        return formData;
    }

    public String getFormUrl() {
        return formUrl;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public void setFormData(String formData) {
        this.formData = formData;
    }

    public void setFormUrl(String formUrl) {
        this.formUrl = formUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(form);
        dest.writeString(formUrl);
        dest.writeString(formData);
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    public static final Creator<ZestMoneyData> CREATOR = new Creator<ZestMoneyData>() {
        @Override
        public ZestMoneyData createFromParcel(Parcel in) {
            return new ZestMoneyData(in);
        }

        @Override
        public ZestMoneyData[] newArray(int size) {
            return new ZestMoneyData[size];
        }
    };
}
