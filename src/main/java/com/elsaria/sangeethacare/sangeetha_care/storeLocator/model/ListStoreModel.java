/*
 * Holds one store's name, address, latitude, longitude, id and distance, all as strings. Both
 * adapters bind it and hand it back through StoreListClick. They read name, address and distance.
 * StoreListAdapter treats an empty distance as "hide the field" and needs it to be non-null.
 */
package com.elsaria.sangeethacare.sangeetha_care.storeLocator.model;

public class ListStoreModel {

    private String mName;
    private String mAddress;
    private String mLat;
    private String mLong;
    private String mStoreID;
    private String mDistance;

    /**
     * The order is name, address, lat, long, id, distance. Because every parameter is a String,
     * swapping positions compiles but silently mixes up the fields.
     */
    public ListStoreModel(String mName, String mAddress, String mLat, String mLong, String mId, String Dist) {
        this.mName = mName;
        this.mAddress = mAddress;
        this.mLat = mLat;
        this.mLong = mLong;
        this.mStoreID = mId;
        this.mDistance = Dist;
    }

    public String getmAddress() {
        return mAddress;
    }

    public String getmDistance() {
        return mDistance;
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

    public String getmStoreID() {
        return mStoreID;
    }

    public void setmAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public void setmDistance(String mDistance) {
        this.mDistance = mDistance;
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

    public void setmStoreID(String mStoreID) {
        this.mStoreID = mStoreID;
    }

    @Override
    public String toString() {
        return "ListStoreModel{" +
                "mName='" + mName + '\'' +
                ", mAddress='" + mAddress + '\'' +
                ", mLat='" + mLat + '\'' +
                ", mLong='" + mLong + '\'' +
                ", mStoreID='" + mStoreID + '\'' +
                ", mDistance='" + mDistance + '\'' +
                '}';
    }
}
