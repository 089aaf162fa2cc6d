/*
 * Gson model for one entry with an id, a sub_designation and a value, all kept as strings; the
 * accessors only read and write fields, which stay null for missing keys.
 */
package com.elsaria.sangeethacare.medical_fraternity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FieldofMedicineData {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("sub_designation")
    private String sub_designation;
    @Expose
    @SerializedName("value")
    private String value;

    public String getId() {
        return id;
    }

    public String getSub_designation() {
        return sub_designation;
    }

    public String getValue() {
        return value;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSub_designation(String sub_designation) {
        this.sub_designation = sub_designation;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
