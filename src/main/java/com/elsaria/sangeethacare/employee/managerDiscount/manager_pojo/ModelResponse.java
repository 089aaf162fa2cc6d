package com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * MODEL_DOC
 */
public class ModelResponse {

    @SerializedName("data")
    private List<Object> data;

    public List<Object> getData() {
        return data;
    }

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    @SerializedName("status")
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
