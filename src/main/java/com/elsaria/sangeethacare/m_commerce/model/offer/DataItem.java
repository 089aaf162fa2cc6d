/*
 * Holds one offer entry that Gson fills from JSON: a coupon code, its rule id and name, a
 * description and a validity value. All five values are kept as raw Strings, with plain getters
 * and setters and no parsing or checks.
 */
package com.elsaria.sangeethacare.m_commerce.model.offer;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class DataItem{

	@SerializedName("coupon_code")
	private String couponCode;

	@SerializedName("description")
	private String description;

	@SerializedName("rule_id")
	private String ruleId;

	@SerializedName("rule_name")
	private String ruleName;

	/**
	 * Kept exactly as received; nothing in this class reads it as a date or compares it with
	 * anything.
	 */
	@SerializedName("coupon_validity")
	private String coupon_validity;

	public String getCouponCode(){
		return couponCode;
	}

	public String getCoupon_validity() {
		return coupon_validity;
	}

	public String getDescription(){
		return description;
	}

	public String getRuleId(){
		return ruleId;
	}

	public String getRuleName(){
		return ruleName;
	}

	public void setCouponCode(String couponCode){
		this.couponCode = couponCode;
	}

	public void setCoupon_validity(String coupon_validity) {
		this.coupon_validity = coupon_validity;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public void setRuleId(String ruleId){
		this.ruleId = ruleId;
	}

	public void setRuleName(String ruleName){
		this.ruleName = ruleName;
	}

	@Override
	@NotNull
 	public String toString(){
		// Prints all five fields in a different order from their declarations, under the Java
		// field names.
		return 
			"DataItem{" + 
			"ruleId='" + ruleId + '\'' +
                ", couponCode='" + couponCode + '\'' +
                ", ruleName='" + ruleName + '\'' +
                ", description='" + description + '\'' +
                ", coupon_validity='" + coupon_validity + '\'' +
			"}";
		}
}
