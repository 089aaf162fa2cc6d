/*
 * Holds one row of the super-cash history list, filled by Gson from the annotated keys and
 * passable between Android components as a Parcelable. Every field is a string, so dates, amounts
 * and status stay exactly as the server sent them and nothing is parsed here. The Parcel
 * constructor and writeToParcel handle the eleven fields in one fixed order, and CREATOR rebuilds
 * instances from that order.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Gson does not use the Parcel constructor. With no no-arg constructor it allocates instances
 * without running any constructor, so fields missing from the JSON stay null.
 */
public class SuperCashHistoryItem implements Parcelable {

    @SerializedName("end_date")
    private String endDate;

    @SerializedName("coupon_amount")
    private String couponAmount;

    @SerializedName("super_cash_history_id")
    private String superCashHistoryId;

    @SerializedName("customer_mobile")
    private String customerMobile;

    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("model_name")
    private String modelName;

    @SerializedName("model_id")
    private String modelId;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("coupon_status")
    private String couponStatus;

    @SerializedName("used_invoice_no")
    private String used_invoice_no;

    @SerializedName("used_invoice_date")
    private String used_invoice_date;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A parcel carries no names, so
     * adding, removing or reordering a field on only one side shifts every later value into the
     * wrong field. A null written with writeString reads back as null.
     */
    protected SuperCashHistoryItem(Parcel in) {
        endDate = in.readString();
        couponAmount = in.readString();
        superCashHistoryId = in.readString();
        customerMobile = in.readString();
        couponCode = in.readString();
        modelName = in.readString();
        modelId = in.readString();
        startDate = in.readString();
        couponStatus = in.readString();
        used_invoice_no = in.readString();
        used_invoice_date = in.readString();
    }

    public String getEndDate() {
        return endDate;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getSuperCashHistoryId() {
        return superCashHistoryId;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelId() {
        return modelId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public String getUsed_invoice_no() {
        return used_invoice_no;
    }

    public String getUsed_invoice_date() {
        return used_invoice_date;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setSuperCashHistoryId(String superCashHistoryId) {
        this.superCashHistoryId = superCashHistoryId;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setUsed_invoice_no(String used_invoice_no) {
        this.used_invoice_no = used_invoice_no;
    }

    public void setUsed_invoice_date(String used_invoice_date) {
        this.used_invoice_date = used_invoice_date;
    }


    @Override
    public String toString() {
        return "SuperCashHistoryItem{" +
                "endDate='" + endDate + '\'' +
                ", couponAmount='" + couponAmount + '\'' +
                ", superCashHistoryId='" + superCashHistoryId + '\'' +
                ", customerMobile='" + customerMobile + '\'' +
                ", couponCode='" + couponCode + '\'' +
                ", modelName='" + modelName + '\'' +
                ", modelId='" + modelId + '\'' +
                ", startDate='" + startDate + '\'' +
                ", couponStatus='" + couponStatus + '\'' +
                ", used_invoice_no='" + used_invoice_no + '\'' +
                ", used_invoice_date='" + used_invoice_date + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not consulted. This write order is the wire format and must mirror the Parcel
        // constructor field for field.
        dest.writeString(endDate);
        dest.writeString(couponAmount);
        dest.writeString(superCashHistoryId);
        dest.writeString(customerMobile);
        dest.writeString(couponCode);
        dest.writeString(modelName);
        dest.writeString(modelId);
        dest.writeString(startDate);
        dest.writeString(couponStatus);
        dest.writeString(used_invoice_no);
        dest.writeString(used_invoice_date);
    }

    /**
     * Android finds this public static final field by name when unparcelling, for example from an
     * Intent extra or a Bundle. createFromParcel delegates to the protected constructor, and
     * newArray gives typed arrays for parcelled arrays of items.
     */
    public static final Parcelable.Creator<SuperCashHistoryItem> CREATOR = new Parcelable.Creator<SuperCashHistoryItem>() {
        @Override
        public SuperCashHistoryItem createFromParcel(Parcel in) {
            return new SuperCashHistoryItem(in);
        }

        @Override
        public SuperCashHistoryItem[] newArray(int size) {
            return new SuperCashHistoryItem[size];
        }
    };
}
