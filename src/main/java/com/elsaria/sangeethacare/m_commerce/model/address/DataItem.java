package com.elsaria.sangeethacare.m_commerce.model.address;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * MODEL_DOC
 */
public class DataItem {

    @SerializedName("address")
    private String address;

    public String getAddress() {
        return address;
    }

    @SerializedName("city")
    private String city;

    public String getCity() {
        return city;
    }

    @SerializedName("country")
    private String country;

    public String getCountry() {
        return country;
    }

    @SerializedName("country_code")
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }

    @SerializedName("country_name")
    private String countryName;

    public String getCountryName() {
        return countryName;
    }

    @SerializedName("email")
    private String email;

    public String getEmail() {
        return email;
    }

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    @SerializedName("landmark")
    private String landmark;

    public String getLandmark() {
        return landmark;
    }

    @SerializedName("mobile_number")
    private String mobileNumber;

    public String getMobileNumber() {
        return mobileNumber;
    }

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    @SerializedName("pin_code")
    private String pinCode;

    public String getPinCode() {
        return pinCode;
    }

    @SerializedName("state")
    private String state;

    public String getState() {
        return state;
    }

    @SerializedName("state_name")
    private String stateName;

    public String getStateName() {
        return stateName;
    }
}
