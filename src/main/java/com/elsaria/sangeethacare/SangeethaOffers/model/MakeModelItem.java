/*
 * Holds one model as mapped by Gson, with the JSON key id filling modelID and model_name filling
 * modelName; the getters and setters pass the Strings through unchanged, and toString joins both
 * into a single line of text.
 */
package com.elsaria.sangeethacare.SangeethaOffers.model;

import com.google.gson.annotations.SerializedName;

public class MakeModelItem {

    @SerializedName("id")
    private String modelID;

    @SerializedName("model_name")
    private String modelName;

    public String getModelID() {
        return modelID;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelID(String modelID) {
        this.modelID = modelID;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    @Override
    public String toString() {
        return "MakeItem{" +
                "modelID='" + modelID + '\'' +
                ", modelName='" + modelName + '\'' +
                '}';
    }
}
