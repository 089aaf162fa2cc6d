/*
 * Gson-filled holder for the auditor fields in the login answer, exposed only through getters with
 * no setters.
 */
package com.elsaria.sangeethacare.employee.empLogin.loginModel;

import com.google.gson.annotations.SerializedName;

/**
 * An auditor's login data (group "audit"), saved by AppPreference.saveEmpData.
 */
public class EmpData {

    @SerializedName("employee_id")
    private String employeeId;

    @SerializedName("emp_name")
    private String empName;

    /**
     * Kept as a String, so leading zeros or a prefix survive exactly as sent.
     */
    @SerializedName("mobile")
    private String mobile;

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEmpName() {
        return empName;
    }

    public String getMobile() {
        return mobile;
    }
}
