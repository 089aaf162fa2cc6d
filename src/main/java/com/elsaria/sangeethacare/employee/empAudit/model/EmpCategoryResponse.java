/*
 * Gson fills the three fields from the JSON keys named in the annotations; nothing here checks or
 * defaults them.
 */
package com.elsaria.sangeethacare.employee.empAudit.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The employee categories for the audit form.
 */
public class EmpCategoryResponse {

    @SerializedName("data")
    private List<EmpCategoryDataItem> empCategoryData;

    @SerializedName("message")
    private String message;

    /**
     * Stays false when the key is missing, so an absent flag reads as failure.
     */
    @SerializedName("status")
    private boolean status;

    public List<EmpCategoryDataItem> getEmpCategoryData() {
        return empCategoryData;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }
}
