/*
 * Gson model of a state with its id and display name, made Parcelable so a chosen state can be
 * passed between screens. The parcel holds the id and then the name, and the protected constructor
 * reads them back in that order.
 */
package com.elsaria.sangeethacare.m_commerce.model.stateList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One state of a country in the address form; the id is what an address stores.
 */
public class DataItem implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("state_name")
    private String stateName;

    /**
     * This constructor is protected, so outside code gets instances only from Gson or from
     * CREATOR. Its read order must match writeToParcel.
     */
    protected DataItem(Parcel in) {
        id = in.readString();
        stateName = in.readString();
    }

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

    public String getStateName() {
        return stateName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(stateName);
    }
}
