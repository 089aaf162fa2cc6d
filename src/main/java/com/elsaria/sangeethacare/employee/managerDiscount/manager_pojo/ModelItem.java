package com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One phone model. checked is the list's own tick (a screen lets up to three be picked); it is not
 * part of the server's answer.
 */
public class ModelItem {

    @SerializedName("id")
    private String id;

    @SerializedName("model_name")
    private String modelName;

    private transient boolean checked;

    public String getId() {
        return id;
    }

    public String getModelName() {
        return modelName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
