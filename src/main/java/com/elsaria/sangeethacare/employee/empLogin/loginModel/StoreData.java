/*
 * Gson-filled holder for a store manager's login: the store's id, name and code, plus the
 * manager's own id and name, all read-only after parsing.
 */
package com.elsaria.sangeethacare.employee.empLogin.loginModel;

import com.google.gson.annotations.SerializedName;

/**
 * A store manager's login data (group "store"), saved by AppPreference.saveStoreData.
 */
public class StoreData {

    /**
     * All five values stay Strings, even the ids, so no number parsing happens here and a missing
     * key simply leaves null.
     */
    @SerializedName("store_id")
    private String storeId;

    @SerializedName("store_name")
    private String storeName;

    @SerializedName("store_code")
    private String storeCode;

    @SerializedName("employee_id")
    private String employeeId;

    @SerializedName("emp_name")
    private String empName;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEmpName() {
        return empName;
    }
}
