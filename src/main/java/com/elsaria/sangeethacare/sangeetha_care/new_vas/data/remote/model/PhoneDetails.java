/*
 * Gson target for one handset purchase record, holding invoice, pricing, IMEI, make, model and
 * owner fields, all as strings exactly as the JSON sent them. It is Parcelable, so the record can
 * be handed between screens: writeToParcel flattens the seventeen fields in a fixed order, the
 * Parcel constructor reads them back in that same order, and CREATOR is the platform's entry
 * point. No field is parsed or validated, so money values such as invoice_total stay text and any
 * sum or comparison must convert them first.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PhoneDetails implements Parcelable{

	/**
	 * Each field maps to the JSON key in its SerializedName, so renaming a Java field does not
	 * affect parsing, while changing an annotation value stops that field from matching the
	 * server's key.
	 */
	@SerializedName("invoice_no")
	private String invoiceNo;

	@SerializedName("finance_value")
	private String financeValue;

	/**
	 * handset_value_gst and handset_value come from separate keys; nothing here derives one from
	 * the other or checks that they agree.
	 */
	@SerializedName("handset_value_gst")
	private String handsetValueGst;

	@SerializedName("discount")
	private String discount;

	@SerializedName("cash_value")
	private String cashValue;

	@SerializedName("handset_value")
	private String handsetValue;

	@SerializedName("invoice_date")
	private String invoiceDate;

	@SerializedName("phone_id")
	private String phoneId;

	@SerializedName("cashback")
	private String cashback;

	@SerializedName("card_value")
	private String cardValue;

	@SerializedName("invoice_total")
	private String invoiceTotal;

	@SerializedName("type_upload")
	private String typeUpload;

	/**
	 * The IMEI is held as a string, so leading zeros and the exact digits survive as sent.
	 */
	@SerializedName("imei_number")
	private String imeiNumber;

	@SerializedName("model")
	private String model;

	@SerializedName("customer_id")
	private String customerId;

	@SerializedName("make")
	private String make;

	/**
	 * This status is a string, unlike the boolean status in the response wrapper classes, so it
	 * cannot be read as true or false directly.
	 */
	@SerializedName("status")
	private String status;

	public String getCardValue(){
		return cardValue;
	}

	public String getCashValue(){
		return cashValue;
	}

	public String getCashback(){
		return cashback;
	}

	public String getCustomerId(){
		return customerId;
	}

	public String getDiscount(){
		return discount;
	}

	public String getFinanceValue(){
		return financeValue;
	}

	public String getHandsetValue(){
		return handsetValue;
	}

	public String getHandsetValueGst(){
		return handsetValueGst;
	}

	public String getImeiNumber(){
		return imeiNumber;
	}

	public String getInvoiceDate(){
		return invoiceDate;
	}

	public String getInvoiceNo(){
		return invoiceNo;
	}

	public String getInvoiceTotal(){
		return invoiceTotal;
	}

	public String getMake(){
		return make;
	}

	public String getModel(){
		return model;
	}

	public String getPhoneId(){
		return phoneId;
	}

	public String getStatus(){
		return status;
	}

	public String getTypeUpload(){
		return typeUpload;
	}

	public void setCardValue(String cardValue) {
		this.cardValue = cardValue;
	}

	public void setCashValue(String cashValue) {
		this.cashValue = cashValue;
	}

	public void setCashback(String cashback) {
		this.cashback = cashback;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public void setFinanceValue(String financeValue) {
		this.financeValue = financeValue;
	}

	public void setHandsetValue(String handsetValue) {
		this.handsetValue = handsetValue;
	}

	public void setHandsetValueGst(String handsetValueGst) {
		this.handsetValueGst = handsetValueGst;
	}

	public void setImeiNumber(String imeiNumber) {
		this.imeiNumber = imeiNumber;
	}

	public void setInvoiceDate(String invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}

	public void setInvoiceTotal(String invoiceTotal) {
		this.invoiceTotal = invoiceTotal;
	}

	public void setMake(String make) {
		this.make = make;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTypeUpload(String typeUpload) {
		this.typeUpload = typeUpload;
	}

	@Override
 	public String toString(){
		return 
			"PhoneDetails{" + 
			"invoice_no = '" + invoiceNo + '\'' + 
			",finance_value = '" + financeValue + '\'' + 
			",handset_value_gst = '" + handsetValueGst + '\'' + 
			",discount = '" + discount + '\'' + 
			",cash_value = '" + cashValue + '\'' + 
			",handset_value = '" + handsetValue + '\'' + 
			",invoice_date = '" + invoiceDate + '\'' + 
			",cashback = '" + cashback + '\'' + 
			",card_value = '" + cardValue + '\'' + 
			",invoice_total = '" + invoiceTotal + '\'' + 
			",type_upload = '" + typeUpload + '\'' + 
			",imei_number = '" + imeiNumber + '\'' + 
			",model = '" + model + '\'' + 
			",customer_id = '" + customerId + '\'' + 
			",make = '" + make + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}

	/**
	 * 0 tells the platform this parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * phoneId is written first, ahead of the other fields, and the Parcel constructor follows this
	 * same sequence; a new field must be added to both methods at the same position.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(phoneId);
		dest.writeString(invoiceNo);
		dest.writeString(financeValue);
		dest.writeString(handsetValueGst);
		dest.writeString(discount);
		dest.writeString(cashValue);
		dest.writeString(handsetValue);
		dest.writeString(invoiceDate);
		dest.writeString(cashback);
		dest.writeString(cardValue);
		dest.writeString(invoiceTotal);
		dest.writeString(typeUpload);
		dest.writeString(imeiNumber);
		dest.writeString(model);
		dest.writeString(customerId);
		dest.writeString(make);
		dest.writeString(status);
	}

	/**
	 * Each readString consumes the next string written by writeToParcel; reading out of order
	 * shifts every later value into the wrong field, for example invoiceNo would receive the
	 * phoneId text.
	 */
	protected PhoneDetails(Parcel in) {
		phoneId = in.readString();
		invoiceNo = in.readString();
		financeValue = in.readString();
		handsetValueGst = in.readString();
		discount = in.readString();
		cashValue = in.readString();
		handsetValue = in.readString();
		invoiceDate = in.readString();
		cashback = in.readString();
		cardValue = in.readString();
		invoiceTotal = in.readString();
		typeUpload = in.readString();
		imeiNumber = in.readString();
		model = in.readString();
		customerId = in.readString();
		make = in.readString();
		status = in.readString();
	}

	/**
	 * Android finds this public static final field by name when it unparcels a PhoneDetails,
	 * including when PurchaseDataItem reads one back with readParcelable.
	 */
	public static final Creator<PhoneDetails> CREATOR = new Creator<PhoneDetails>() {
		@Override
		public PhoneDetails createFromParcel(Parcel in) {
			return new PhoneDetails(in);
		}

		@Override
		public PhoneDetails[] newArray(int size) {
			return new PhoneDetails[size];
		}
	};
}
