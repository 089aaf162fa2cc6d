/*
 * Gson target for the object under a response's "data" key, pairing one phone's details with the
 * list of value-added packages tied to it.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddPhoneData{

	/**
	 * Gson fills these from the phone_details and vas_details keys and leaves a field null when
	 * its key is absent.
	 */
	@SerializedName("phone_details")
	private PhoneDetails phoneDetails;

	@SerializedName("vas_details")
	private List<VasDetailsItem> vasDetails;

	public PhoneDetails getPhoneDetails(){
		return phoneDetails;
	}

	public List<VasDetailsItem> getVasDetails(){
		return vasDetails;
	}

	public void setPhoneDetails(PhoneDetails phoneDetails) {
		this.phoneDetails = phoneDetails;
	}

	public void setVasDetails(List<VasDetailsItem> vasDetails) {
		this.vasDetails = vasDetails;
	}

	@Override
 	public String toString(){
		return 
			"Addphonedata{" + 
			"phone_details = '" + phoneDetails + '\'' + 
			",vas_details = '" + vasDetails + '\'' +
			"}";
		}
}
