package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the model list of a make. id is kept as a String exactly as sent.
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

    @Override
    public String toString() {
        return
                "ModelItem{" +
                        "id = '" + id + '\'' +
                        ",model_name = '" + modelName + '\'' +
                        "}";
    }
}
