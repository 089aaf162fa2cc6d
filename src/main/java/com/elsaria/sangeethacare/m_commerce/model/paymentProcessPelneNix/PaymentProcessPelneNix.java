/*
 * Binds a JSON object with the keys data, payment_option, message and status to fields through
 * Gson, and lets the result travel between Android components as a Parcelable. The data field
 * holds a pelneNixData, which in turn holds a pelneNixFormData, so parceling writes and rebuilds
 * all three levels in turn. The Parcel constructor must read the fields in exactly the order that
 * writeToParcel writes them.
 */
package com.elsaria.sangeethacare.m_commerce.model.paymentProcessPelneNix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class PaymentProcessPelneNix implements Parcelable {

	@SerializedName("data")
	private pelneNixData data;

	@SerializedName("payment_option")
	private String paymentOption;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	/**
	 * Reads data, paymentOption, message and then status. A data object written as null comes back
	 * as null, and any nonzero status byte means true.
	 */
	protected PaymentProcessPelneNix(Parcel in) {
		data = in.readParcelable(pelneNixData.class.getClassLoader());
		paymentOption = in.readString();
		message = in.readString();
		status = in.readByte() != 0;
	}

	public static final Creator<PaymentProcessPelneNix> CREATOR = new Creator<PaymentProcessPelneNix>() {
		@Override
		public PaymentProcessPelneNix createFromParcel(Parcel in) {
			return new PaymentProcessPelneNix(in);
		}

		@Override
		public PaymentProcessPelneNix[] newArray(int size) {
			return new PaymentProcessPelneNix[size];
		}
	};

	public pelneNixData getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public String getPaymentOption(){
		return paymentOption;
	}

	public boolean isStatus(){
		return status;
	}

	public void setData(pelneNixData data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setPaymentOption(String paymentOption) {
		this.paymentOption = paymentOption;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	@NotNull
	@Override
	public String toString(){
		return
				"PaymentProcessPaytm{" +
						"data = '" + data + '\'' + 
						",payment_option = '" + paymentOption + '\'' + 
						",message = '" + message + '\'' + 
						",status = '" + status + '\'' + 
						"}";
	}

	/**
	 * Writes status as byte 1 or 0 to match the reader's test against zero. The flags are passed
	 * unchanged to the nested data object.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeParcelable(data, i);
		parcel.writeString(paymentOption);
		parcel.writeString(message);
		parcel.writeByte((byte) (status ? 1 : 0));
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
