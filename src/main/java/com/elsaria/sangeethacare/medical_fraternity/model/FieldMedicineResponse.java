package com.elsaria.sangeethacare.medical_fraternity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the fields of medicine under one designation: status, message and the list.
 */
public class FieldMedicineResponse {
    @Expose
    @SerializedName("status")
    private boolean status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<FieldofMedicineData> data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FieldofMedicineData> getData() {
        return data;
    }
}
