package com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one model entry: its id and name, and whether it is ticked in a list.
 */
public class ModelItem {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    @SerializedName("model_name")
    private String modelName;

    public String getModelName() {
        return modelName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @SerializedName("checked")
    private boolean checked;
}
