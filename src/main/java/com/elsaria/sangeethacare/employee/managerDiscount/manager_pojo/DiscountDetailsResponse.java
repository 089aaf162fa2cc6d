/*
 * Gson wrapper whose payload is a single Data object rather than a list, alongside the call's
 * message and success flag.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One discount request in full, by its reference id.
 */
public class DiscountDetailsResponse {

    /**
     * Null if the answer lacks a data key, whatever the status says.
     */
    @SerializedName("data")
    private Data data;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private boolean status;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }
}
