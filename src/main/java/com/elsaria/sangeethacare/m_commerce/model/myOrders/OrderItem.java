/*
 * Holds one order from a list of orders, filled by Gson from the JSON keys named in each
 * @SerializedName. The order_details array becomes a list of OrderDetailsItem, and every other
 * value is copied across as it arrives. Getters and setters only read and write the fields, with
 * no checks or conversion, so the date and total stay as text.
 */
package com.elsaria.sangeethacare.m_commerce.model.myOrders;

import com.elsaria.sangeethacare.m_commerce.model.orderDetails.OrderDetailsItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OrderItem{

	/**
	 * An int field, so Gson needs a JSON number or numeric string here, and the field stays 0 when
	 * the key is absent.
	 */
	@SerializedName("order_cancel_status")
	private int orderCancelStatus;

	@SerializedName("order_date")
	private String orderDate;

	@SerializedName("order_details")
	private List<OrderDetailsItem> orderDetails;

	@SerializedName("order_id")
	private String orderId;

	@SerializedName("order_status")
	private String order_status;

	@SerializedName("total_amount")
	private String totalAmount;

	public int getOrderCancelStatus(){
		return orderCancelStatus;
	}

	public String getOrderDate(){
		return orderDate;
	}

	public List<OrderDetailsItem> getOrderDetails(){
		return orderDetails;
	}

	public String getOrderId(){
		return orderId;
	}

	public String getOrder_status(){
		return order_status;
	}

	public String getTotalAmount(){
		return totalAmount;
	}

	public void setOrderCancelStatus(int orderCancelStatus){
		this.orderCancelStatus = orderCancelStatus;
	}

	public void setOrderDate(String orderDate){
		this.orderDate = orderDate;
	}

	public void setOrderDetails(List<OrderDetailsItem> orderDetails){
		this.orderDetails = orderDetails;
	}

	public void setOrderId(String orderId){
		this.orderId = orderId;
	}

	public void setOrder_status(String order_status){
		this.order_status = order_status;
	}

	public void setTotalAmount(String totalAmount){
		this.totalAmount = totalAmount;
	}

	@Override
	@NotNull
 	public String toString(){
		// Lists every field except order_status, using the JSON key names instead of the Java
		// names.
		return 
			"OrderItem{" + 
			"order_date = '" + orderDate + '\'' + 
			",order_cancel_status = '" + orderCancelStatus + '\'' + 
			",total_amount = '" + totalAmount + '\'' + 
			",order_details = '" + orderDetails + '\'' + 
			",order_id = '" + orderId + '\'' + 
			"}";
		}
}
