/*
 * Holds one plan's id, details text, amount and pre-lock flag from JSON, plus a selection flag.
 * All five values are Parcelable, so a plan can travel between screens in an Intent or Bundle.
 * Gson fills the four serialised fields, while the parcel constructor and writeToParcel copy all
 * five in the same order.
 */
package com.elsaria.sangeethacare.m_commerce.model.productDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One protection plan (VAS package) offered with a product or held by a cart or order row. The
 * selected flag is the screen's own choice and is not read from the answer.
 */
public class VasPackageItem implements Parcelable {

    @SerializedName("vas_id")
    private String vasID;

    @SerializedName("plan_details")
    private String plan_details;

    @SerializedName("amount")
    private String amount;

    @SerializedName("is_pre_lock")
    private String isPreLock;

    /**
     * Because the field is transient, Gson skips it in both directions, so a freshly parsed plan
     * starts unselected. Only the parcel carries it.
     */
    private transient boolean selected;

    /**
     * The reads must follow writeToParcel's order exactly: four strings, then the selection byte.
     * Swapping two string reads would silently exchange their values.
     */
    protected VasPackageItem(Parcel in) {
        vasID = in.readString();
        plan_details = in.readString();
        amount = in.readString();
        isPreLock = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<VasPackageItem> CREATOR = new Creator<VasPackageItem>() {
        @Override
        public VasPackageItem createFromParcel(Parcel in) {
            return new VasPackageItem(in);
        }

        @Override
        public VasPackageItem[] newArray(int size) {
            return new VasPackageItem[size];
        }
    };

    public String getVasID() {
        return vasID;
    }

    public String getPlan_details() {
        return plan_details;
    }

    public String getAmount() {
        return amount;
    }

    public String getIsPreLock() {
        return isPreLock;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vasID);
        dest.writeString(plan_details);
        dest.writeString(amount);
        dest.writeString(isPreLock);
        // The boolean goes out as one byte, 1 or 0. The constructor turns any non-zero byte back
        // into true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
