/*
 * Holds the reply that starts an audit: store code, start time, audit id, status, message and the
 * list of EmployeeDetailsItem records, filled by Gson from JSON. It implements Parcelable so the
 * whole reply, nested employees included, can be passed between Android components. writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package com.elsaria.sangeethacare.employee.empAudit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StartAuditResponse implements Parcelable {

	@SerializedName("store_code")
	private String storeCode;

	@SerializedName("start_time")
	private String startTime;

	@SerializedName("audit_id")
	private String auditId;

	@SerializedName("employee_details")
	private List<EmployeeDetailsItem> employeeDetails;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	/**
	 * Reads in the order writeToParcel writes; the employee list is rebuilt through
	 * EmployeeDetailsItem.CREATOR, so each item goes through that class's own Parcel constructor.
	 */
	protected StartAuditResponse(Parcel in) {
		storeCode = in.readString();
		startTime = in.readString();
		auditId = in.readString();
		employeeDetails = in.createTypedArrayList(EmployeeDetailsItem.CREATOR);
		message = in.readString();
		// Status travels as one byte, 1 for true and 0 for false, and any nonzero byte reads back
		// as true.
		status = in.readByte() != 0;
	}

	public static final Creator<StartAuditResponse> CREATOR = new Creator<StartAuditResponse>() {
		@Override
		public StartAuditResponse createFromParcel(Parcel in) {
			return new StartAuditResponse(in);
		}

		@Override
		public StartAuditResponse[] newArray(int size) {
			return new StartAuditResponse[size];
		}
	};

	public String getAuditId() {
		return auditId;
	}

	public List<EmployeeDetailsItem> getEmployeeDetails() {
		return employeeDetails;
	}

	public String getMessage() {
		return message;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public boolean isStatus() {
		return status;
	}

	public void setAuditId(String auditId) {
		this.auditId = auditId;
	}

	public void setEmployeeDetails(List<EmployeeDetailsItem> employeeDetails) {
		this.employeeDetails = employeeDetails;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(storeCode);
		parcel.writeString(startTime);
		parcel.writeString(auditId);
		// writeTypedList calls writeToParcel on each employee in turn, and it records a null list
		// so the reader gets null back.
		parcel.writeTypedList(employeeDetails);
		parcel.writeString(message);
		parcel.writeByte((byte) (status ? 1 : 0));
	}

	@Override
	public String toString() {
		return
				"StartAuditResponse{" +
						"store_code = '" + storeCode + '\'' +
						",start_time = '" + startTime + '\'' +
						",audit_id = '" + auditId + '\'' +
						",employee_details = '" + employeeDetails + '\'' +
						",message = '" + message + '\'' +
						",status = '" + status + '\'' +
						"}";
	}
}
