/*
 * Holds the data block of an order-details response as parsed by Gson. Each field is filled from
 * the JSON key named in its SerializedName annotation, and the item list and the address are
 * nested objects. The getters and setters only read and write those fields. Amounts and
 * identifiers stay as strings, so any arithmetic or formatting is left to the caller.
 */
package com.elsaria.sangeethacare.onlineDelivery.model.orderDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class Data{

	/**
	 * Kept as the raw string from the response, so a value such as "499.00" is not parsed or
	 * rounded here.
	 */
	@SerializedName("amount_paid")
	private String amountPaid;

	@SerializedName("customer_mobile_number")
	private String customerMobileNumber;

	@SerializedName("customer_name")
	private String customerName;

	@SerializedName("order_amount")
	private String orderAmount;

	/**
	 * The JSON key and the field both keep the spelling order_deials. If the key string changes,
	 * Gson stops filling this list and it stays null.
	 */
	@SerializedName("order_deials")
	private List<OrderDeialsItem> orderDeials;

	@SerializedName("order_unique_id")
	private String orderUniqueId;

	@SerializedName("payment_type")
	private String paymentType;

	@SerializedName("user_address")
	private UserAddress userAddress;

	public String getAmountPaid(){
		return amountPaid;
	}

	public String getCustomerMobileNumber(){
		return customerMobileNumber;
	}

	public String getCustomerName(){
		return customerName;
	}

	public String getOrderAmount(){
		return orderAmount;
	}

	public List<OrderDeialsItem> getOrderDeials(){
		return orderDeials;
	}

	public String getOrderUniqueId(){
		return orderUniqueId;
	}

	public String getPaymentType(){
		return paymentType;
	}

	public UserAddress getUserAddress(){
		return userAddress;
	}

	public void setAmountPaid(String amountPaid){
		this.amountPaid = amountPaid;
	}

	public void setCustomerMobileNumber(String customerMobileNumber){
		this.customerMobileNumber = customerMobileNumber;
	}

	public void setCustomerName(String customerName){
		this.customerName = customerName;
	}

	public void setOrderAmount(String orderAmount){
		this.orderAmount = orderAmount;
	}

	public void setOrderDeials(List<OrderDeialsItem> orderDeials){
		this.orderDeials = orderDeials;
	}

	public void setOrderUniqueId(String orderUniqueId){
		this.orderUniqueId = orderUniqueId;
	}

	public void setPaymentType(String paymentType){
		this.paymentType = paymentType;
	}

	public void setUserAddress(UserAddress userAddress){
		this.userAddress = userAddress;
	}

	/**
	 * Prints every field under its JSON key name. The address and the item list use their own
	 * toString, and a null field prints as null.
	 */
	@NotNull
	@Override
 	public String toString(){
		return 
			"Data{" + 
			"customer_mobile_number = '" + customerMobileNumber + '\'' + 
			",payment_type = '" + paymentType + '\'' + 
			",amount_paid = '" + amountPaid + '\'' + 
			",order_unique_id = '" + orderUniqueId + '\'' + 
			",order_amount = '" + orderAmount + '\'' + 
			",user_address = '" + userAddress + '\'' +
			",order_deials = '" + orderDeials + '\'' +
			",customer_name = '" + customerName + '\'' +
			"}";
		}
}
