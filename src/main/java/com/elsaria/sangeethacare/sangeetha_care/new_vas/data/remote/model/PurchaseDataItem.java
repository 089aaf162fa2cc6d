/*
 * Gson target for one purchased handset with its value-added packages and a claim_applied value
 * kept as text. It parcels itself by delegating to PhoneDetails and VasDetailsItem, so those
 * classes must keep their own write and read orders in step.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseDataItem implements Parcelable{

	@SerializedName("phone_details")
	private PhoneDetails phoneDetails;

	@SerializedName("claim_applied")
	private String claimApplied;

	@SerializedName("vas_details")
	private List<VasDetailsItem> vasDetails;

	public String getClaimApplied(){
		return claimApplied;
	}

	public PhoneDetails getPhoneDetails(){
		return phoneDetails;
	}

	public List<VasDetailsItem> getVasDetails(){
		return vasDetails;
	}

	public void setClaimApplied(String claimApplied) {
		this.claimApplied = claimApplied;
	}

	public void setPhoneDetails(PhoneDetails phoneDetails) {
		this.phoneDetails = phoneDetails;
	}

	public void setVasDetails(List<VasDetailsItem> vasDetails) {
		this.vasDetails = vasDetails;
	}

	@Override
 	public String toString(){
		return 
			"PurchasedataItem{" + 
			"phone_details = '" + phoneDetails + '\'' + 
			",vas_details = '" + vasDetails + '\'' +
			"}";
		}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeParcelable records the class name before the content, which is why the reader
		// supplies a class loader; writeTypedList writes the list size and then each item through
		// its own writeToParcel.
		dest.writeParcelable(phoneDetails, flags);
		dest.writeString(claimApplied);
		dest.writeTypedList(vasDetails);
	}

	protected PurchaseDataItem(Parcel in) {
		phoneDetails = in.readParcelable(PhoneDetails.class.getClassLoader());
		claimApplied = in.readString();
		// A null list is written as a size of -1 and comes back null; otherwise each element is
		// rebuilt through VasDetailsItem.CREATOR into a new ArrayList.
		vasDetails = in.createTypedArrayList(VasDetailsItem.CREATOR);
	}

	public static final Creator<PurchaseDataItem> CREATOR = new Creator<PurchaseDataItem>() {
		@Override
		public PurchaseDataItem createFromParcel(Parcel in) {
			return new PurchaseDataItem(in);
		}

		@Override
		public PurchaseDataItem[] newArray(int size) {
			return new PurchaseDataItem[size];
		}
	};
}
