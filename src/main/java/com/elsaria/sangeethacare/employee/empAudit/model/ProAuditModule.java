/*
 * Holds the plain text values of one audited employee entry: id, type, name, a confirm string,
 * designation, brand and a list of numbers, with getters and setters and no checks on any value.
 */
package com.elsaria.sangeethacare.employee.empAudit.model;

import java.util.ArrayList;

public class ProAuditModule {

    private String empId, empType, empName , confirm;
    private String designation, brand;
    /**
     * Starts as an empty list, so getEmpNumbers returns a list that is ready to add to; it becomes
     * null only if setEmpNumbers is passed null.
     */
    private ArrayList<String> empNumbers = new ArrayList<>();

    public ProAuditModule() {
    }

    public String getBrand() {
        return brand;
    }

    public String getConfirm() {
        return confirm;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmpId() {
        return empId;
    }

    public String getEmpName() {
        return empName;
    }

    public ArrayList<String> getEmpNumbers() {
        return empNumbers;
    }

    public String getEmpType() {
        return empType;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setEmpNumbers(ArrayList<String> empNumbers) {
        this.empNumbers = empNumbers;
    }

    public void setEmpType(String empType) {
        this.empType = empType;
    }
}
