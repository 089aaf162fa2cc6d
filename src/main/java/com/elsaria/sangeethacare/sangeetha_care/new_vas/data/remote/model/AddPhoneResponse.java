/*
 * Gson target for the reply to an add-phone call: a status flag, a message, a pid and a nested
 * AddPhoneData. It is also Parcelable, so it can travel in an Intent or Bundle through a
 * hand-written write and read pair whose field order must match.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AddPhoneResponse implements Parcelable{

	@SerializedName("data")
	private AddPhoneData addphonedata;

	/**
	 * pid stays 0 and status stays false when the JSON omits them, because Gson leaves unset
	 * primitive fields at their Java defaults.
	 */
	@SerializedName("pid")
	private int pid;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public AddPhoneData getAddphonedata(){
		return addphonedata;
	}

	public String getMessage(){
		return message;
	}

	public int getPid(){
		return pid;
	}

	public boolean isStatus(){
		return status;
	}

	public void setAddphonedata(AddPhoneData addphonedata) {
		this.addphonedata = addphonedata;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setPid(int pid) {
		this.pid = pid;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	@Override
 	public String toString(){
		return 
			"AddPhoneResponse{" + 
			"addphonedata = '" + addphonedata + '\'' + 
			",pid = '" + pid + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes pid as an int, then message as a string, then status as one byte (1 for true, 0 for
	 * false).
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(pid);
		dest.writeString(message);
		dest.writeByte((byte) (status ? 1 : 0));
	}

	/**
	 * Must read the same types in the same order as writeToParcel; any non-zero byte is taken as
	 * true.
	 */
	protected AddPhoneResponse(Parcel in) {
		pid = in.readInt();
		message = in.readString();
		status = in.readByte() != 0;
	}

	public static final Creator<AddPhoneResponse> CREATOR = new Creator<AddPhoneResponse>() {
		@Override
		public AddPhoneResponse createFromParcel(Parcel in) {
			return new AddPhoneResponse(in);
		}

		@Override
		public AddPhoneResponse[] newArray(int size) {
			return new AddPhoneResponse[size];
		}
	};
}
