/*
 * Mutable holder for one store entry: name, address, coordinates, identifier and distance, all
 * kept as strings, plus a selection flag. Plain getters and setters expose each field, and
 * toString prints every field for logging.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking;

public class BookingItemModel {

    /**
     * Coordinates are strings, so callers must parse them before any numeric use; a null or
     * malformed value is not checked here.
     */
    private String mName, mAddress, mLat, mLong;
    private String mStoreID, mDistance;
    /**
     * The selection flag starts false and changes only through setChecked.
     */
    private boolean isChecked;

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

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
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

    /**
     * Each string field is quoted, so a null field prints as mName='null'.
     */
    @Override
    public String toString() {
        return "BookingItemModel{" +
                "mName='" + mName + '\'' +
                ", mAddress='" + mAddress + '\'' +
                ", mLat='" + mLat + '\'' +
                ", mLong='" + mLong + '\'' +
                ", mStoreID='" + mStoreID + '\'' +
                ", mDistance='" + mDistance + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }
}
