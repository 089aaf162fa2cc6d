/*
 * Gson target for one store entry. SerializedName maps the JSON keys address, lat, lng and
 * branch_name onto these fields. Coordinates stay as strings, and the entry carries no id or
 * distance, so building a ListStoreModel from it needs those from elsewhere.
 */
package com.elsaria.sangeethacare.sangeetha_care.storeLocator.model;

import com.google.gson.annotations.SerializedName;

public class MapListItem {

    @SerializedName("address")
   private String mAddress;

    @SerializedName("lat")
    private  String mLat;

    /**
     * The JSON key is "lng"; renaming the Java field does not change the key, only the annotation
     * does.
     */
    @SerializedName("lng")
    private  String mLong;

    @SerializedName("branch_name")
    private  String mName;

    public String getmAddress() {
        return mAddress;
    }

    public String getmLat() {
        return mLat;
    }

    public String getmLong() {
        return mLong;
    }

    public String getmName() {
        return mName;
    }

    public void setmAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public void setmLat(String mLat) {
        this.mLat = mLat;
    }

    public void setmLong(String mLong) {
        this.mLong = mLong;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    @Override
    public String toString() {
        return "MapListItem{" +
                "mName='" + mName + '\'' +
                ", mAddress='" + mAddress + '\'' +
                ", mLat='" + mLat + '\'' +
                ", mLong='" + mLong + '\'' +
                '}';
    }
}
