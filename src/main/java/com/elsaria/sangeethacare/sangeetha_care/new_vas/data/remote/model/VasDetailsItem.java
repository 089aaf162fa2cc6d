/*
 * Gson target for one value-added package on a phone: its id, name, duration, expiry date,
 * remaining days and the is_make_claim flag. It is Parcelable, writing and reading six fields in
 * one fixed order so that lists of it can be parcelled inside PurchaseDataItem.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VasDetailsItem implements Parcelable{
	public String getPackageId() {
		return packageId;
	}

	public void setPackageId(String packageId) {
		this.packageId = packageId;
	}

	/**
	 * Gson fills fields by key, not by position, so where the accessors sit in the class does not
	 * matter; an absent key leaves isMakeClaim false, which looks the same as the server sending
	 * false.
	 */
	@SerializedName("is_make_claim")
	private boolean isMakeClaim;

	@SerializedName("package_id")
	private String packageId;

	@SerializedName("package_name")
	private String packageName;

	@SerializedName("package_expired_date")
	private String packageExpiredDate;

	/**
	 * remaining_days must be a whole JSON number; a fractional value makes Gson throw during
	 * parsing, and a missing key leaves 0.
	 */
	@SerializedName("remaining_days")
	private int remainingDays;

	@SerializedName("package_duration")
	private String packageDuration;

	public boolean isIsMakeClaim(){
		return isMakeClaim;
	}

	public String getPackageDuration(){
		return packageDuration;
	}

	public String getPackageExpiredDate(){
		return packageExpiredDate;
	}

	public String getPackageName(){
		return packageName;
	}

	public int getRemainingDays(){
		return remainingDays;
	}

	public void setIsMakeClaim(boolean isMakeClaim) {
		this.isMakeClaim = isMakeClaim;
	}

	public void setPackageDuration(String packageDuration) {
		this.packageDuration = packageDuration;
	}

	public void setPackageExpiredDate(String packageExpiredDate) {
		this.packageExpiredDate = packageExpiredDate;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setRemainingDays(int remainingDays) {
		this.remainingDays = remainingDays;
	}

	@Override
 	public String toString(){
		return 
			"VasDetailsItem{" + 
			"is_make_claim = '" + isMakeClaim + '\'' + 
			",package_name = '" + packageName + '\'' + 
			",package_expired_date = '" + packageExpiredDate + '\'' + 
			",remaining_days = '" + remainingDays + '\'' + 
			",package_duration = '" + packageDuration + '\'' + 
			"}";
		}


	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Order is packageId, the claim flag as one byte (1 or 0), packageName, packageExpiredDate,
	 * remainingDays as an int, then packageDuration; the constructor below must match it type for
	 * type.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(packageId);
		dest.writeByte((byte) (isMakeClaim ? 1 : 0));
		dest.writeString(packageName);
		dest.writeString(packageExpiredDate);
		dest.writeInt(remainingDays);
		dest.writeString(packageDuration);
	}

	/**
	 * Reading an int where a string was written, or the reverse, would misalign the rest of the
	 * parcel, so this order is a contract with writeToParcel.
	 */
	protected VasDetailsItem(Parcel in) {
		packageId = in.readString();
		isMakeClaim = in.readByte() != 0;
		packageName = in.readString();
		packageExpiredDate = in.readString();
		remainingDays = in.readInt();
		packageDuration = in.readString();
	}

	/**
	 * PurchaseDataItem passes this CREATOR to createTypedArrayList to rebuild each element of its
	 * package list.
	 */
	public static final Creator<VasDetailsItem> CREATOR = new Creator<VasDetailsItem>() {
		@Override
		public VasDetailsItem createFromParcel(Parcel in) {
			return new VasDetailsItem(in);
		}

		@Override
		public VasDetailsItem[] newArray(int size) {
			return new VasDetailsItem[size];
		}
	};
}
