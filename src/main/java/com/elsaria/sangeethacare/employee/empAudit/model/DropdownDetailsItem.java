package com.elsaria.sangeethacare.employee.empAudit.model;

import com.google.gson.annotations.SerializedName;

/**
 * One status an auditor can give a store employee (the audit form's update spinner).
 */
public class DropdownDetailsItem {

    @SerializedName("dropdown_value")
    private String dropdownValue;

    public String getDropdownValue() {
        return dropdownValue;
    }
}
