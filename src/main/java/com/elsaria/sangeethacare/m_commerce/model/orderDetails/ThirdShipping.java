/*
 * Holds one shipping step (city, status, time) that Gson parses from JSON through the
 * SerializedName keys, and flattens it into an Android Parcel so it can move between components.
 * The write order in writeToParcel and the read order in the Parcel constructor must stay
 * identical: city, then status, then time.
 */
package com.elsaria.sangeethacare.m_commerce.model.orderDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ThirdShipping implements Parcelable {
	@SerializedName("city")
	private String city;

	@SerializedName("status")
	private String status;

	@SerializedName("time")
	private String time;

	/**
	 * Reads the three strings in the same order writeToParcel wrote them, and a null that was
	 * written comes back as null.
	 */
	protected ThirdShipping(Parcel in) {
		city = in.readString();
		status = in.readString();
		time = in.readString();
	}

	public static final Creator<ThirdShipping> CREATOR = new Creator<ThirdShipping>() {
		@Override
		public ThirdShipping createFromParcel(Parcel in) {
			return new ThirdShipping(in);
		}

		@Override
		public ThirdShipping[] newArray(int size) {
			return new ThirdShipping[size];
		}
	};

	public String getCity(){
		return city;
	}

	public String getStatus(){
		return status;
	}

	public String getTime(){
		return time;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTime(String time) {
		this.time = time;
	}

	@Override
	public String toString(){
		return 
			"ThirdShipping{" + 
			"city='" + city + '\'' + 
			", status='" + status + '\'' + 
			", time='" + time + '\'' + 
			"}";
		}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(city);
		dest.writeString(status);
		dest.writeString(time);
	}
}
