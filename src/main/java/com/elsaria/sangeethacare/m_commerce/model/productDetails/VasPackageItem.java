package com.elsaria.sangeethacare.m_commerce.model.productDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * MODEL_DOC
 */
public class VasPackageItem {

    @SerializedName("amount")
    private String amount;

    public String getAmount() {
        return amount;
    }

    @SerializedName("is_pre_lock")
    private String isPreLock;

    public String getIsPreLock() {
        return isPreLock;
    }

    @SerializedName("plan_details")
    private String plan_details;

    public String getPlan_details() {
        return plan_details;
    }

    @SerializedName("vas_i_d")
    private String vasID;

    public String getVasID() {
        return vasID;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @SerializedName("selected")
    private boolean selected;
}
