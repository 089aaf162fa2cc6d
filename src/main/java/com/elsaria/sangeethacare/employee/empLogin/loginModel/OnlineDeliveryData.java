package com.elsaria.sangeethacare.employee.empLogin.loginModel;

import com.google.gson.annotations.SerializedName;

/**
 * A delivery person's login data (group "delivery"), saved by AppPreference.saveOnlineDeliveryData.
 */
public class OnlineDeliveryData {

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
