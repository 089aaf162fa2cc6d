/*
 * Carries one designation entry parsed from JSON: its name and a status string, both mapped by
 * SerializedName.
 */
package com.elsaria.sangeethacare.employee.empAudit.model;

import com.google.gson.annotations.SerializedName;

public class DesignationsItem{

	@SerializedName("designation_name")
	private String designationName;

	@SerializedName("status")
	private String status;

	public String getDesignationName(){
		return designationName;
	}

	public String getStatus(){
		return status;
	}

	public void setDesignationName(String designationName) {
		this.designationName = designationName;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Builds a debug string that labels each value with its JSON key rather than its Java field
	 * name.
	 */
	@Override
	public String toString(){
		return
			"DesignationsItem{" +
			"designation_name = '" + designationName + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
