package com.elsaria.sangeethacare.medical_fraternity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One designation a medical professional can pick (for example a doctor's post).
 */
public class MedicDesignationData {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("designation")
    private String designation;

    public String getId() {
        return id;
    }

    public String getDesignation() {
        return designation;
    }
}
