package com.elsaria.sangeethacare.employee.empLogin.loginModel;

import com.google.gson.annotations.SerializedName;

/**
 * An area sales manager's login data (group "asm"), saved by AppPreference.saveASMData.
 */
public class ASMData {

    @SerializedName("employee_id")
    private String employeeId;

    @SerializedName("emp_name")
    private String empName;

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEmpName() {
        return empName;
    }
}
