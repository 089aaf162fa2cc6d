/*
 * Gson-filled wrapper around a category's brand list, carrying the server's message and success
 * flag.
 */
package com.elsaria.sangeethacare.employee.empAudit.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The brands of one employee category.
 */
public class SubCategoryResponse {

    /**
     * Left null, not empty, when the answer has no data key, so check it before iterating.
     */
    @SerializedName("data")
    private List<SubCategoryDataItem> subCategoryData;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private boolean status;

    public List<SubCategoryDataItem> getSubCategoryData() {
        return subCategoryData;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }
}
