/*
 * Carries one saved address as thirteen string fields, filled either by Gson from the address JSON
 * or from a Parcel when passed between Android components. writeToParcel and the Parcel
 * constructor move the same fields in the same order, and CREATOR is what the platform calls to
 * rebuild the item, so the three must change together.
 */
package com.elsaria.sangeethacare.m_commerce.model.address;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One saved address of the user; state and country hold codes, their names come alongside.
 */
public class DataItem implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("mobile_number")
    private String mobileNumber;

    @SerializedName("address")
    private String address;

    @SerializedName("landmark")
    private String landmark;

    @SerializedName("city")
    private String city;

    @SerializedName("pin_code")
    private String pinCode;

    @SerializedName("state")
    private String state;

    @SerializedName("state_name")
    private String stateName;

    @SerializedName("country")
    private String country;

    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("country_name")
    private String countryName;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; if landmark were dropped
     * from writeToParcel only, the city text would be read into landmark and each later field
     * would take its neighbour's value.
     */
    protected DataItem(Parcel in) {
        id = in.readString();
        name = in.readString();
        email = in.readString();
        mobileNumber = in.readString();
        address = in.readString();
        landmark = in.readString();
        city = in.readString();
        pinCode = in.readString();
        state = in.readString();
        stateName = in.readString();
        country = in.readString();
        countryCode = in.readString();
        countryName = in.readString();
    }

    /**
     * Android finds this field by its name CREATOR to rebuild items, single or as arrays, from a
     * Parcel.
     */
    public static final Creator<DataItem> CREATOR = new Creator<DataItem>() {
        @Override
        public DataItem createFromParcel(Parcel in) {
            return new DataItem(in);
        }

        @Override
        public DataItem[] newArray(int size) {
            return new DataItem[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getCity() {
        return city;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no special content flags are reported.
        return 0;
    }

    /**
     * Writes all thirteen fields as strings; Parcel.writeString accepts null, so fields the JSON
     * left out come back as null after the trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(mobileNumber);
        dest.writeString(address);
        dest.writeString(landmark);
        dest.writeString(city);
        dest.writeString(pinCode);
        dest.writeString(state);
        dest.writeString(stateName);
        dest.writeString(country);
        dest.writeString(countryCode);
        dest.writeString(countryName);
    }
}
