/*
 * Gson wrapper for the make list; its DataItem is the class in this manager_pojo package, not the
 * storeASM class of the same name.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The makes (brands) of phones, for the make spinners.
 */
public class MakeResponse {

    /**
     * Null when the data key is missing.
     */
    @SerializedName("data")
    private List<DataItem> data;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private boolean status;

    public List<DataItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }
}
