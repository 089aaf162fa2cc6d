/*
 * Carries an address being edited, both shipping and billing fields, together with the state and
 * country lists that go with it. Gson fills it from JSON through the @SerializedName keys. As a
 * Parcelable it can be passed between Android components, where writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order. The private constructor makes sure
 * both lists exist before anything else fills them.
 */
package com.elsaria.sangeethacare.m_commerce.model.address;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.elsaria.sangeethacare.m_commerce.model.stateList.DataItem;

import java.util.ArrayList;
import java.util.List;

public class EditAddressData implements Parcelable {

    /**
     * Shipping fields use the bare JSON keys, while the matching billing fields use the same keys
     * with a billing_ prefix.
     */
    @SerializedName("country")
    private String country;

    @SerializedName("address")
    private String address;

    @SerializedName("city")
    private String city;

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private String id;

    @SerializedName("state")
    private String state;

    @SerializedName("mobile_number")
    private String mobileNumber;

    @SerializedName("landmark")
    private String landmark;

    @SerializedName("email")
    private String email;

    /**
     * The JSON key pincode maps to pinCode. Its getter and setter follow that capitalisation,
     * unlike billingPincode.
     */
    @SerializedName("pincode")
    private String pinCode;

    @SerializedName("billing_country")
    private String billingCountry;

    @SerializedName("billing_address")
    private String billingAddress;

    @SerializedName("billing_city")
    private String billingCity;

    @SerializedName("billing_name")
    private String billingName;

    @SerializedName("billing_state")
    private String billingState;

    @SerializedName("billing_mobile_number")
    private String billingMobileNumber;

    @SerializedName("billing_landmark")
    private String billingLandmark;

    @SerializedName("billing_email")
    private String billingEmail;

    @SerializedName("billing_pincode")
    private String billingPincode;



    /**
     * These elements are the stateList DataItem type. The country list needs the fully qualified
     * countryList DataItem because both classes are named DataItem.
     */
    @SerializedName("state_list")
    private List<DataItem> stateList;

    @SerializedName("country_list")
    private List<com.elsaria.sangeethacare.m_commerce.model.countryList.DataItem> countryList;

    public String getAddress() {
        return address;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public String getBillingCity() {
        return billingCity;
    }

    public String getBillingCountry() {
        return billingCountry;
    }

    public String getBillingEmail() {
        return billingEmail;
    }

    public String getBillingLandmark() {
        return billingLandmark;
    }

    public String getBillingMobileNumber() {
        return billingMobileNumber;
    }

    public String getBillingName() {
        return billingName;
    }

    public String getBillingPincode() {
        return billingPincode;
    }

    public String getBillingState() {
        return billingState;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes alter this object.
     */
    public List<com.elsaria.sangeethacare.m_commerce.model.countryList.DataItem> getCountryList() {
        return countryList;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getState() {
        return state;
    }

    /**
     * The list comes back as stored, just like the country list, so editing it edits this object.
     */
    public List<DataItem> getStateList() {
        return stateList;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setBillingCity(String billingCity) {
        this.billingCity = billingCity;
    }

    public void setBillingCountry(String billingCountry) {
        this.billingCountry = billingCountry;
    }

    public void setBillingEmail(String billingEmail) {
        this.billingEmail = billingEmail;
    }

    public void setBillingLandmark(String billingLandmark) {
        this.billingLandmark = billingLandmark;
    }

    public void setBillingMobileNumber(String billingMobileNumber) {
        this.billingMobileNumber = billingMobileNumber;
    }

    public void setBillingName(String billingName) {
        this.billingName = billingName;
    }

    public void setBillingPincode(String billingPincode) {
        this.billingPincode = billingPincode;
    }

    public void setBillingState(String billingState) {
        this.billingState = billingState;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryList(List<com.elsaria.sangeethacare.m_commerce.model.countryList.DataItem> countryList) {
        this.countryList = countryList;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateList(List<DataItem> stateList) {
        this.stateList = stateList;
    }

    /**
     * The lists print through their own toString, so the output depends on how DataItem formats
     * itself.
     */
    @Override
    public String toString() {
        return "EditAddressData{" +
                "country='" + country + '\'' +
                ", address='" + address + '\'' +
                ", city='" + city + '\'' +
                ", name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", state='" + state + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", landmark='" + landmark + '\'' +
                ", email='" + email + '\'' +
                ", pinCode='" + pinCode + '\'' +
                ", billingCountry='" + billingCountry + '\'' +
                ", billingAddress='" + billingAddress + '\'' +
                ", billingCity='" + billingCity + '\'' +
                ", billingName='" + billingName + '\'' +
                ", billingState='" + billingState + '\'' +
                ", billingMobileNumber='" + billingMobileNumber + '\'' +
                ", billingLandmark='" + billingLandmark + '\'' +
                ", billingEmail='" + billingEmail + '\'' +
                ", billingPincode='" + billingPincode + '\'' +
                ", stateList=" + stateList +
                ", countryList=" + countryList +
                '}';
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors, since every field is a
     * string or a list.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The nineteen strings are written first, in field order, and then the state list and the
     * country list. The Parcel constructor reads back in this same sequence. A new field must be
     * added at the same position in both methods, or every later value will be read into the wrong
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.country);
        dest.writeString(this.address);
        dest.writeString(this.city);
        dest.writeString(this.name);
        dest.writeString(this.id);
        dest.writeString(this.state);
        dest.writeString(this.mobileNumber);
        dest.writeString(this.landmark);
        dest.writeString(this.email);
        dest.writeString(this.pinCode);
        dest.writeString(this.billingCountry);
        dest.writeString(this.billingAddress);
        dest.writeString(this.billingCity);
        dest.writeString(this.billingName);
        dest.writeString(this.billingState);
        dest.writeString(this.billingMobileNumber);
        dest.writeString(this.billingLandmark);
        dest.writeString(this.billingEmail);
        dest.writeString(this.billingPincode);
        // writeTypedList writes the list size and then each element through that element's own
        // writeToParcel, so DataItem must serialise itself consistently with its CREATOR.
        dest.writeTypedList(this.stateList);
        dest.writeTypedList(this.countryList);
    }

    /**
     * Creates both lists empty so that readTypedList in the Parcel constructor has lists to fill.
     * Gson can also build objects through this no-argument constructor, so when the JSON leaves
     * out state_list or country_list, those fields stay empty lists instead of null.
     */
    private EditAddressData() {
        stateList = new ArrayList<>();
        countryList = new ArrayList<>();
    }

    /**
     * Calling this() first is required because readTypedList adds into an existing list and does
     * not create one. Each readString takes the next value in the order writeToParcel used, so
     * swapping two reads silently moves data between fields.
     */
    protected EditAddressData(Parcel in) {
        this();
        this.country = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.name = in.readString();
        this.id = in.readString();
        this.state = in.readString();
        this.mobileNumber = in.readString();
        this.landmark = in.readString();
        this.email = in.readString();
        this.pinCode = in.readString();
        this.billingCountry = in.readString();
        this.billingAddress = in.readString();
        this.billingCity = in.readString();
        this.billingName = in.readString();
        this.billingState = in.readString();
        this.billingMobileNumber = in.readString();
        this.billingLandmark = in.readString();
        this.billingEmail = in.readString();
        this.billingPincode = in.readString();
        // The CREATOR must match the element type written for this list. Here it is the stateList
        // DataItem's, and the next line uses the countryList DataItem's.
        in.readTypedList(this.stateList, DataItem.CREATOR);
        in.readTypedList(this.countryList, com.elsaria.sangeethacare.m_commerce.model.countryList.DataItem.CREATOR);
    }

    /**
     * Android uses this creator to rebuild the object from a Parcel, handing the work to the
     * protected constructor.
     */
    public static final Parcelable.Creator<EditAddressData> CREATOR = new Parcelable.Creator<EditAddressData>() {
        @Override
        public EditAddressData createFromParcel(Parcel source) {
            return new EditAddressData(source);
        }

        @Override
        public EditAddressData[] newArray(int size) {
            return new EditAddressData[size];
        }
    };
}
