/*
 * Top-level Gson body of the super-cash history call, which the presenter passes to
 * SuperCashHistoryView.getHistory. It holds a status flag and message, an imei_number string, a
 * summary Data object and the list of SuperCashHistoryItem rows.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.history;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuperCashHistoryResponse {

	@SerializedName("data")
	private Data data;

	/**
	 * Null rather than empty when the key is absent, so check it before iterating.
	 */
	@SerializedName("super_cash_history")
	private List<SuperCashHistoryItem> superCashHistory;

	@SerializedName("message")
	private String message;

	@SerializedName("imei_number")
	private String imeiNumber;

	/**
	 * False when the key is missing, because Gson leaves the boolean at its default, so a missing
	 * flag reads the same as a false one.
	 */
	@SerializedName("status")
	private boolean status;

	public Data getData() {
		return data;
	}

	public String getImeiNumber() {
		return imeiNumber;
	}

	public String getMessage() {
		return message;
	}

	public List<SuperCashHistoryItem> getSuperCashHistory() {
		return superCashHistory;
	}

	public boolean isStatus() {
		return status;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public void setImeiNumber(String imeiNumber) {
		this.imeiNumber = imeiNumber;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public void setSuperCashHistory(List<SuperCashHistoryItem> superCashHistory) {
		this.superCashHistory = superCashHistory;
	}

	@Override
	public String toString() {
		return 
			"SuperCashHistoryResponse{" + 
			"data = '" + data + '\'' + 
			",super_cash_history = '" + superCashHistory + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
