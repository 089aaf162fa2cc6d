/*
 * Gson target for the employee lookup; the payload is one top-level employee_name string rather
 * than a data object.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo;

import com.google.gson.annotations.SerializedName;

/**
 * The name of the store employee an id belongs to.
 */
public class FindEmployeeResponse {

    /**
     * Null when the answer leaves this key out.
     */
    @SerializedName("employee_name")
    private String employeeName;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private boolean status;

    public String getEmployeeName() {
        return employeeName;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }
}
