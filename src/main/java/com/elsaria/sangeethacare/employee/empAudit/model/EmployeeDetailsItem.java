/*
 * Models one employee record that Gson fills from JSON and that can also be written to and rebuilt
 * from an Android Parcel. The SerializedName fields map server keys, while numbers, update and
 * additionalInfo carry no annotation. The Parcel constructor and writeToParcel must move fields in
 * exactly the same order, because a Parcel holds values by position, not by name.
 */
package com.elsaria.sangeethacare.employee.empAudit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EmployeeDetailsItem implements Parcelable {

	/**
	 * Typed as Object, so whatever JSON value arrives for this key is accepted; it is not written
	 * to the Parcel, so a copy rebuilt from a Parcel always has it null.
	 */
	@SerializedName("modified")
	private Object modified;

	@SerializedName("division")
	private String division;

	@SerializedName("admin_user_id")
	private String adminUserId;

	@SerializedName("created")
	private String created;

	@SerializedName("employee_id")
	private String employeeId;

	@SerializedName("mobile")
	private String mobile;

	@SerializedName("employee_name")
	private String employeeName;

	@SerializedName("id")
	private String id;

	@SerializedName("designation")
	private String designation;

	@SerializedName("department")
	private String department;

	@SerializedName("region")
	private String region;

	@SerializedName("email")
	private String email;

	/**
	 * Unlike the fields above, these three have no SerializedName, yet they still travel through
	 * the Parcel with the rest.
	 */
	private ArrayList<String> numbers;
	private String update, additionalInfo;

	/**
	 * Reads fields in the same order writeToParcel writes them; swapping two reads here without
	 * the same swap there would, for example, put the mobile value into employeeName.
	 */
	protected EmployeeDetailsItem(Parcel in) {
		division = in.readString();
		adminUserId = in.readString();
		created = in.readString();
		employeeId = in.readString();
		mobile = in.readString();
		employeeName = in.readString();
		id = in.readString();
		designation = in.readString();
		department = in.readString();
		region = in.readString();
		email = in.readString();
		update = in.readString();
		additionalInfo = in.readString();
		// Yields null when a null list was written, since writeStringList records that case;
		// getNumbers then replaces the null with an empty list.
		numbers = in.createStringArrayList();
	}

	/**
	 * The Parcelable contract uses this static CREATOR to rebuild single instances and arrays,
	 * including the typed employee list inside StartAuditResponse.
	 */
	public static final Creator<EmployeeDetailsItem> CREATOR = new Creator<EmployeeDetailsItem>() {
		@Override
		public EmployeeDetailsItem createFromParcel(Parcel in) {
			return new EmployeeDetailsItem(in);
		}

		@Override
		public EmployeeDetailsItem[] newArray(int size) {
			return new EmployeeDetailsItem[size];
		}
	};

	public String getAdditionalInfo() {
		return additionalInfo;
	}

	public String getAdminUserId(){
		return adminUserId;
	}

	public String getCreated(){
		return created;
	}

	public String getDepartment(){
		return department;
	}

	public String getDesignation(){
		return designation;
	}

	public String getDivision(){
		return division;
	}

	public String getEmail(){
		return email;
	}

	public String getEmployeeId(){
		return employeeId;
	}

	public String getEmployeeName(){
		return employeeName;
	}

	public String getId(){
		return id;
	}

	public String getMobile(){
		return mobile;
	}

	public Object getModified() {
		return modified;
	}

	/**
	 * On the first call with no list set, creates and keeps an empty one, so callers can add
	 * numbers directly and never get null from here.
	 */
	public ArrayList<String> getNumbers() {
		if (numbers == null) numbers = new ArrayList<>();
		return numbers;
	}

	public String getRegion(){
		return region;
	}

	public String getUpdate() {
		return update;
	}

	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	public void setAdminUserId(String adminUserId) {
		this.adminUserId = adminUserId;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	public void setDivision(String division) {
		this.division = division;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setModified(Object modified) {
		this.modified = modified;
	}

	public void setNumbers(ArrayList<String> numbers) {
		this.numbers = numbers;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setUpdate(String update) {
		this.update = update;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Must match the Parcel constructor field for field; the flags argument is not used.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(division);
		parcel.writeString(adminUserId);
		parcel.writeString(created);
		parcel.writeString(employeeId);
		parcel.writeString(mobile);
		parcel.writeString(employeeName);
		parcel.writeString(id);
		parcel.writeString(designation);
		parcel.writeString(department);
		parcel.writeString(region);
		parcel.writeString(email);
		parcel.writeString(update);
		parcel.writeString(additionalInfo);
		parcel.writeStringList(numbers);
	}
}
