package com.elsaria.sangeethacare.employee.managerDiscount.storeASM.asmPojo;

import com.google.gson.annotations.SerializedName;

/**
 * One reason an area sales manager can give for rejecting a discount request.
 */
public class ReasonListItem {

    @SerializedName("id")
    private String id;

    @SerializedName("reason")
    private String reason;

    public String getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }
}
