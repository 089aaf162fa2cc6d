/*
 * Holds one address record that Gson fills from JSON inside an order's details. It carries two
 * parallel blocks of the same eleven parts, one set of plain keys and one set with a billing_
 * prefix, plus ids, timestamps and two flag-like values. Every value is a String, stored and
 * returned unchanged by plain getters and setters. The class is not Parcelable, so it travels only
 * inside Gson-built objects and not through a Parcel.
 */
package com.elsaria.sangeethacare.m_commerce.model.orderDetails;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class Address{

	/**
	 * The unprefixed fields (name, company, address, landmark, city, district, state, country,
	 * pincode, email, mobile_number) form one block; each has a billing_ twin further down.
	 */
	@SerializedName("country")
	private String country;

	/**
	 * Kept next to user_id; this class stores both and never decides which of the two is filled.
	 */
	@SerializedName("guest_user_id")
	private String guestUserId;

	@SerializedName("city")
	private String city;

	@SerializedName("billing_mobile_number")
	private String billingMobileNumber;

	/**
	 * Timestamps stay as raw text; no date parsing happens here, so any format change in the JSON
	 * passes through untouched.
	 */
	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("billing_address")
	private String billingAddress;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("billing_state")
	private String billingState;

	@SerializedName("billing_email")
	private String billingEmail;

	@SerializedName("billing_landmark")
	private String billingLandmark;

	@SerializedName("company")
	private String company;

	/**
	 * A String even for an id, so a JSON number arrives as its text form and is compared as text
	 * by callers.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("state")
	private String state;

	@SerializedName("landmark")
	private String landmark;

	@SerializedName("email")
	private String email;

	/**
	 * A String keeps every digit as sent, including leading zeros that an int would drop.
	 */
	@SerializedName("pincode")
	private String pincode;

	@SerializedName("address")
	private String address;

	@SerializedName("billing_country")
	private String billingCountry;

	/**
	 * Stored as received; no code in this class interprets its value.
	 */
	@SerializedName("address_show")
	private String addressShow;

	@SerializedName("billing_district")
	private String billingDistrict;

	@SerializedName("billing_name")
	private String billingName;

	@SerializedName("billing_city")
	private String billingCity;

	@SerializedName("billing_company")
	private String billingCompany;

	/**
	 * Sits next to guest_user_id; either may be null when the JSON leaves it out.
	 */
	@SerializedName("user_id")
	private String userId;

	@SerializedName("district")
	private String district;

	@SerializedName("name")
	private String name;

	@SerializedName("billing_pincode")
	private String billingPincode;

	@SerializedName("mobile_number")
	private String mobileNumber;

	/**
	 * Stored as received; this class gives it no meaning and does no checking.
	 */
	@SerializedName("status")
	private String status;

	/**
	 * Each getter returns the stored reference, which is null when the JSON had no such key.
	 */
	public String getCountry(){
		return country;
	}

	public String getGuestUserId(){
		return guestUserId;
	}

	public String getCity(){
		return city;
	}

	public String getBillingMobileNumber(){
		return billingMobileNumber;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getBillingAddress(){
		return billingAddress;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public String getBillingState(){
		return billingState;
	}

	public String getBillingEmail(){
		return billingEmail;
	}

	public String getBillingLandmark(){
		return billingLandmark;
	}

	public String getCompany(){
		return company;
	}

	public String getId(){
		return id;
	}

	public String getState(){
		return state;
	}

	public String getLandmark(){
		return landmark;
	}

	public String getEmail(){
		return email;
	}

	public String getPincode(){
		return pincode;
	}

	public String getAddress(){
		return address;
	}

	public String getBillingCountry(){
		return billingCountry;
	}

	public String getAddressShow(){
		return addressShow;
	}

	public String getBillingDistrict(){
		return billingDistrict;
	}

	public String getBillingName(){
		return billingName;
	}

	public String getBillingCity(){
		return billingCity;
	}

	public String getBillingCompany(){
		return billingCompany;
	}

	public String getUserId(){
		return userId;
	}

	public String getDistrict(){
		return district;
	}

	public String getName(){
		return name;
	}

	public String getBillingPincode(){
		return billingPincode;
	}

	public String getMobileNumber(){
		return mobileNumber;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Setters overwrite one field with no checks, so an empty or null value is accepted as is.
	 */
	public void setCountry(String country){
		this.country = country;
	}

	public void setGuestUserId(String guestUserId){
		this.guestUserId = guestUserId;
	}

	public void setCity(String city){
		this.city = city;
	}

	public void setBillingMobileNumber(String billingMobileNumber){
		this.billingMobileNumber = billingMobileNumber;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public void setBillingAddress(String billingAddress){
		this.billingAddress = billingAddress;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public void setBillingState(String billingState){
		this.billingState = billingState;
	}

	public void setBillingEmail(String billingEmail){
		this.billingEmail = billingEmail;
	}

	public void setBillingLandmark(String billingLandmark){
		this.billingLandmark = billingLandmark;
	}

	public void setCompany(String company){
		this.company = company;
	}

	public void setId(String id){
		this.id = id;
	}

	public void setState(String state){
		this.state = state;
	}

	public void setLandmark(String landmark){
		this.landmark = landmark;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public void setPincode(String pincode){
		this.pincode = pincode;
	}

	public void setAddress(String address){
		this.address = address;
	}

	public void setBillingCountry(String billingCountry){
		this.billingCountry = billingCountry;
	}

	public void setAddressShow(String addressShow){
		this.addressShow = addressShow;
	}

	public void setBillingDistrict(String billingDistrict){
		this.billingDistrict = billingDistrict;
	}

	public void setBillingName(String billingName){
		this.billingName = billingName;
	}

	public void setBillingCity(String billingCity){
		this.billingCity = billingCity;
	}

	public void setBillingCompany(String billingCompany){
		this.billingCompany = billingCompany;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public void setDistrict(String district){
		this.district = district;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setBillingPincode(String billingPincode){
		this.billingPincode = billingPincode;
	}

	public void setMobileNumber(String mobileNumber){
		this.mobileNumber = mobileNumber;
	}

	public void setStatus(String status){
		this.status = status;
	}

	@Override
	@NotNull
 	public String toString(){
		// Uses the JSON key names and covers every field in declaration order, which lets a logged
		// line be matched against the raw response.
		return 
			"Address{" + 
			"country = '" + country + '\'' + 
			",guest_user_id = '" + guestUserId + '\'' + 
			",city = '" + city + '\'' + 
			",billing_mobile_number = '" + billingMobileNumber + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",billing_address = '" + billingAddress + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",billing_state = '" + billingState + '\'' + 
			",billing_email = '" + billingEmail + '\'' + 
			",billing_landmark = '" + billingLandmark + '\'' + 
			",company = '" + company + '\'' + 
			",id = '" + id + '\'' + 
			",state = '" + state + '\'' + 
			",landmark = '" + landmark + '\'' + 
			",email = '" + email + '\'' + 
			",pincode = '" + pincode + '\'' + 
			",address = '" + address + '\'' + 
			",billing_country = '" + billingCountry + '\'' + 
			",address_show = '" + addressShow + '\'' + 
			",billing_district = '" + billingDistrict + '\'' + 
			",billing_name = '" + billingName + '\'' + 
			",billing_city = '" + billingCity + '\'' + 
			",billing_company = '" + billingCompany + '\'' + 
			",user_id = '" + userId + '\'' + 
			",district = '" + district + '\'' + 
			",name = '" + name + '\'' + 
			",billing_pincode = '" + billingPincode + '\'' + 
			",mobile_number = '" + mobileNumber + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
