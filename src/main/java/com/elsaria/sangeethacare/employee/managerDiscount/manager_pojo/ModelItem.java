package com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one model entry: its id and name.
 */
public class ModelItem {

    @SerializedName("id")
    private String id;

    @SerializedName("model_name")
    private String modelName;

    public String getId() {
        return id;
    }

    public String getModelName() {
        return modelName;
    }
}
