/*
 * Holds one store's id, address, coordinates, distance and name, all as plain strings, with
 * getters and setters and no other logic.
 */
package com.elsaria.sangeethacare.sangeetha_care.storeLocator.model;

public class SingleStoreModel {

    private String mStoreID;
    private String mAddress;
    private String mLat;
    private String mLong;
    private String mDistance;
    private String mStorename;

    /**
     * The order here is id, address, lat, long, distance, name, which differs from
     * ListStoreModel's name-first order. Since all parameters are Strings, a wrong order is not
     * caught at compile time.
     */
    public SingleStoreModel(String mStoreID, String mAddress, String mLat, String mLong, String mDistance,String storeName) {
        this.mStoreID = mStoreID;
        this.mAddress = mAddress;
        this.mLat = mLat;
        this.mLong = mLong;
        this.mDistance = mDistance;
        this.mStorename = storeName;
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

    public String getmStoreID() {
        return mStoreID;
    }

    public String getmStorename() {
        return mStorename;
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

    public void setmStoreID(String mStoreID) {
        this.mStoreID = mStoreID;
    }

    public void setmStorename(String mStorename) {
        this.mStorename = mStorename;
    }
}
