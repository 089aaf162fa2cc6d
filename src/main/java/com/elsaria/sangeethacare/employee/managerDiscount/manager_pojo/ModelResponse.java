package com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the make and model list calls: the makes or a make's models.
 */
public class ModelResponse {

    @SerializedName("data")
    private List<ModelItem> data;

    public List<ModelItem> getData() {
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
