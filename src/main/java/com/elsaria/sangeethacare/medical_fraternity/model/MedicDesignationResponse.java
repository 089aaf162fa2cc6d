/*
 * Holds one designations reply as Gson fills it by the serialized names. There are no setters, so
 * the values come only from parsing.
 */
package com.elsaria.sangeethacare.medical_fraternity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the designations to choose from: status, message and the list.
 */
public class MedicDesignationResponse {
    @Expose
    @SerializedName("status")
    private boolean status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<MedicDesignationData> data;

    /**
     * False both when the status is false and when the reply has no status key.
     */
    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no data key.
     */
    public List<MedicDesignationData> getData() {
        return data;
    }
}
