/*
 * Wraps the JSON reply to an employee search: a status flag, a message and the list of matching
 * SearchEmpItem entries.
 */
package com.elsaria.sangeethacare.employee.empAudit.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchEmpResponse{

	@SerializedName("employee_details")
	private List<SearchEmpItem> employeeDetails;

	@SerializedName("message")
	private String message;

	/**
	 * Being a primitive, it stays false when the key is absent, while employeeDetails and message
	 * stay null when their keys are absent.
	 */
	@SerializedName("status")
	private boolean status;

	public List<SearchEmpItem> getEmployeeDetails(){
		return employeeDetails;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}

	public void setEmployeeDetails(List<SearchEmpItem> employeeDetails) {
		this.employeeDetails = employeeDetails;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	@Override
	public String toString(){
		return
			"SearchEmpResponse{" +
			"employee_details = '" + employeeDetails + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
