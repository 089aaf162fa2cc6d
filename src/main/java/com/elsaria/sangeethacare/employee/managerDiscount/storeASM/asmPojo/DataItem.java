/*
 * Parcelable so the pending list can travel inside an Intent. Gson fills the six fields from JSON,
 * and the Parcel constructor and writeToParcel then copy the same six Strings in one fixed order.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.storeASM.asmPojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One discount request waiting for an area sales manager, as the ASM's list shows it. The list is
 * passed to DiscountDetailActivity, which steps through it by swiping.
 */
public class DataItem implements Parcelable {

    @SerializedName("reference_id")
    private String referenceId;

    @SerializedName("store_name")
    private String storeName;

    @SerializedName("customer_name")
    private String customerName;

    @SerializedName("model_id")
    private String modelId;

    /**
     * A String even though it holds a percentage, so no rounding or formatting happens before
     * display.
     */
    @SerializedName("discount_percentage")
    private String discountPercentage;

    @SerializedName("status")
    private String status;

    /**
     * Reads in exactly the order writeToParcel writes; a field added to one must go in the same
     * place in the other, or every later value shifts.
     */
    protected DataItem(Parcel in) {
        referenceId = in.readString();
        storeName = in.readString();
        customerName = in.readString();
        modelId = in.readString();
        discountPercentage = in.readString();
        status = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR when unparcelling, so it must stay public
     * static final.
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

    public String getReferenceId() {
        return referenceId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getModelId() {
        return modelId;
    }

    public String getDiscountPercentage() {
        return discountPercentage;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(referenceId);
        parcel.writeString(storeName);
        parcel.writeString(customerName);
        parcel.writeString(modelId);
        parcel.writeString(discountPercentage);
        parcel.writeString(status);
    }
}
