/*
 * Wraps one pelneNixFormData under the JSON key formData. It parcels that object by handing it to
 * the form data's own writeToParcel and CREATOR.
 */
package com.elsaria.sangeethacare.m_commerce.model.paymentProcessPelneNix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class pelneNixData implements Parcelable {

	@SerializedName("formData")
	private pelneNixFormData formData;

	/**
	 * The class loader of pelneNixFormData lets readParcelable resolve the nested type whose name
	 * writeParcelable recorded. A formData that was null when written reads back as null.
	 */
	protected pelneNixData(Parcel in) {
		formData = in.readParcelable(pelneNixFormData.class.getClassLoader());
	}

	public static final Creator<pelneNixData> CREATOR = new Creator<pelneNixData>() {
		@Override
		public pelneNixData createFromParcel(Parcel in) {
			return new pelneNixData(in);
		}

		@Override
		public pelneNixData[] newArray(int size) {
			return new pelneNixData[size];
		}
	};

	public pelneNixFormData getFormData(){
		return formData;
	}

	public void setFormData(pelneNixFormData formData) {
		this.formData = formData;
	}

	@NotNull
	@Override
	public String toString(){
		return 
			"Data{" +
			"formData = '" + formData + '\'' + 
			"}";
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeParcelable(formData, i);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
