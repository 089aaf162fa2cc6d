/*
 * Represents one employee found by a search, as Gson maps it from JSON: department, designation,
 * email, id, mobile and name, each bound to its key by SerializedName and exposed through getters
 * and setters. A list of these arrives inside SearchEmpResponse.
 */
package com.elsaria.sangeethacare.employee.empAudit.model;

import com.google.gson.annotations.SerializedName;

public class SearchEmpItem{

	@SerializedName("department")
	private String department;

	@SerializedName("designation")
	private String designation;

	/**
	 * Email and mobile use keys with an employee_ prefix while department and designation do not,
	 * so renaming a Java field is safe only if its annotation keeps the exact key.
	 */
	@SerializedName("employee_email")
	private String employeeEmail;

	@SerializedName("employee_id")
	private String employeeId;

	@SerializedName("employee_mobile")
	private String employeeMobile;

	@SerializedName("employee_name")
	private String employeeName;

	public String getDepartment(){
		return department;
	}

	public String getDesignation(){
		return designation;
	}

	public String getEmployeeEmail(){
		return employeeEmail;
	}

	public String getEmployeeId(){
		return employeeId;
	}

	public String getEmployeeMobile(){
		return employeeMobile;
	}

	public String getEmployeeName(){
		return employeeName;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	public void setEmployeeEmail(String employeeEmail) {
		this.employeeEmail = employeeEmail;
	}

	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}

	public void setEmployeeMobile(String employeeMobile) {
		this.employeeMobile = employeeMobile;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	/**
	 * Labels values with their JSON keys, in an order that differs from the field order.
	 */
	@Override
	public String toString(){
		return
			"SearchEmpItem{" +
			"employee_email = '" + employeeEmail + '\'' + 
			",employee_mobile = '" + employeeMobile + '\'' + 
			",employee_id = '" + employeeId + '\'' + 
			",employee_name = '" + employeeName + '\'' + 
			",designation = '" + designation + '\'' + 
			",department = '" + department + '\'' + 
			"}";
		}
}
