/*
 * A Gson record pairing a model's id, read from JSON "id", with its model_name.
 */
package com.elsaria.sangeethacare.postCash.model;

import com.google.gson.annotations.SerializedName;

public class MakeModelItem {

    @SerializedName("id")
    private String modelID;

    @SerializedName("model_name")
    private String modelName;


    public MakeModelItem() {
    }

    public String getModelID() {
        return modelID;
    }

    public String getModelName() {
        return modelName;
    }

    /**
     * The parameters are named makeID and makeName, but they assign the model fields.
     */
    public void setModelID(String makeID) {
        this.modelID = makeID;
    }

    public void setModelName(String makeName) {
        this.modelName = makeName;
    }

    /**
     * The output begins with "MakeItem{", so log searches for this type must use that prefix.
     */
    @Override
    public String toString() {
        return "MakeItem{" +
                "modelID='" + modelID + '\'' +
                ", modelName='" + modelName + '\'' +
                '}';
    }

}
