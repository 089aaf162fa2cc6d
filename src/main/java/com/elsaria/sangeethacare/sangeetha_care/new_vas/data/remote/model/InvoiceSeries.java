/*
 * Gson target for a list reply whose "data" array becomes InvoiceSeriesType items, together with a
 * status flag and a message.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceSeries {

	/**
	 * Null when the JSON has no data key, but an empty list for an empty array, so code that
	 * iterates over it has to handle both cases.
	 */
	@SerializedName("data")
	private List<InvoiceSeriesType> invoiceSeriesType;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public List<InvoiceSeriesType> getInvoiceSeriesType(){
		return invoiceSeriesType;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}

	public void setInvoiceSeriesType(List<InvoiceSeriesType> invoiceSeriesType) {
		this.invoiceSeriesType = invoiceSeriesType;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	@Override
 	public String toString(){
		return 
			"InvoiceSeries{" + 
			"invoiceSeriesType = '" + invoiceSeriesType + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
