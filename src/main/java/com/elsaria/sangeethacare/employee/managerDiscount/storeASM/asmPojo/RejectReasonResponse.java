/*
 * Holds the parsed reply of a reject-reason request. Gson fills the three fields from the JSON
 * keys named in the annotations, and the getters and setters read and replace them.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.storeASM.asmPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RejectReasonResponse{

	@SerializedName("reason_list")
	private List<ReasonListItem> reasonList;

	@SerializedName("message")
	private String message;

	/**
	 * A missing status key leaves this false, the default for a boolean field.
	 */
	@SerializedName("status")
	private boolean status;

	public String getMessage(){
		return message;
	}

	public List<ReasonListItem> getReasonList(){
		return reasonList;
	}

	public boolean isStatus(){
		return status;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setReasonList(List<ReasonListItem> reasonList){
		this.reasonList = reasonList;
	}

	public void setStatus(boolean status){
		this.status = status;
	}

	@Override
 	public String toString(){
		return 
			"RejectReasonResponse{" + 
			"reason_list = '" + reasonList + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
