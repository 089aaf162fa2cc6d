/*
 * Carries a country's code and name, filled by Gson from JSON or rebuilt from a Parcel through
 * CREATOR.
 */
package com.elsaria.sangeethacare.m_commerce.model.countryList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One country of the address form.
 */
public class DataItem implements Parcelable {

    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("country_name")
    private String countryName;

    /**
     * Reads code then name, the same order writeToParcel writes them; swapping one side only would
     * show codes as names.
     */
    protected DataItem(Parcel in) {
        countryCode = in.readString();
        countryName = in.readString();
    }

    /**
     * Android looks up this field by name to recreate countries from a Parcel.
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

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        dest.writeString(countryName);
    }
}
