package com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One person who may approve a discount of the size asked.
 */
public class ApproverHtmlItem {

    @SerializedName("emp_id")
    private String empId;

    @SerializedName("emp_name")
    private String empName;

    public String getEmpId() {
        return empId;
    }

    public String getEmpName() {
        return empName;
    }
}
