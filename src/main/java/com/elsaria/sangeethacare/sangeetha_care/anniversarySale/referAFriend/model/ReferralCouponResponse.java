/*
 * Holds a referral coupon reply: Gson maps "message", "status" and the "referral_details" array,
 * and each array element becomes a SuperReferralDetailsItem. If the JSON has no referral_details
 * key, the list getter returns null rather than an empty list, so callers must check it before
 * iterating.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReferralCouponResponse{
	@SerializedName("message")
	private String message;
	@SerializedName("referral_details")
	private List<SuperReferralDetailsItem> superReferralDetails;
	@SerializedName("status")
	private boolean status;
	public String getMessage(){
		return message;
	}


	public List<SuperReferralDetailsItem> getSuperReferralDetails(){
		return superReferralDetails;
	}

	public boolean isStatus(){
		return status;
	}

	public void setMessage(String message){
		this.message = message;
	}


	public void setSuperReferralDetails(List<SuperReferralDetailsItem> superReferralDetails){
		this.superReferralDetails = superReferralDetails;
	}

	public void setStatus(boolean status){
		this.status = status;
	}

	/**
	 * Prints the list through each item's own toString, so one call shows every referral entry in
	 * full.
	 */
	@Override
 	public String toString(){
		return 
			"ReferralCouponResponse{" + 
			"super_referral_details = '" + superReferralDetails + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
