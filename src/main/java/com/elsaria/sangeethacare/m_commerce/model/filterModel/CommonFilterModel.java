/*
 * Bundles one filter section so it can pass between Android components as a Parcelable. A section
 * holds a name, a list of FilterData options, a list of FilterPriceData ranges and a map from a
 * key to further FilterData lists. writeToParcel and the Parcel constructor must handle the four
 * fields in the same order, since a Parcel is read back strictly in sequence. CREATOR is the hook
 * Android uses to rebuild instances, and arrays of them, from a Parcel.
 */
package com.elsaria.sangeethacare.m_commerce.model.filterModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;

public class CommonFilterModel implements Parcelable {
    private List<FilterData> filterDataList;
    private List<FilterPriceData> filterPriceDataList;
    private String filterName;

    /**
     * Unlike the two lists, this map is sent through Java serialization rather than as Parcelable
     * entries.
     */
    private HashMap<String, List<FilterData>> filterList;

    /**
     * Android finds this field by its exact name and static type to rebuild objects, so it must
     * stay public static final and be named CREATOR.
     */
    public static final Creator<CommonFilterModel> CREATOR = new Creator<CommonFilterModel>() {
        @Override
        public CommonFilterModel createFromParcel(Parcel in) {
            return new CommonFilterModel(in);
        }

        @Override
        public CommonFilterModel[] newArray(int size) {
            return new CommonFilterModel[size];
        }
    };

    public List<FilterData> getFilterDataList() {
        return filterDataList;
    }

    public HashMap<String, List<FilterData>> getFilterList() {
        return filterList;
    }

    public String getFilterName() {
        return filterName;
    }

    public List<FilterPriceData> getFilterPriceDataList() {
        return filterPriceDataList;
    }

    public void setFilterDataList(List<FilterData> filterDataList) {
        this.filterDataList = filterDataList;
    }

    public void setFilterList(HashMap<String, List<FilterData>> filterList) {
        this.filterList = filterList;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setFilterPriceDataList(List<FilterPriceData> filterPriceDataList) {
        this.filterPriceDataList = filterPriceDataList;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null list is written as a marker that createTypedArrayList turns back into null, so
        // null and empty lists survive the round trip separately.
        parcel.writeTypedList(this.filterDataList);
        parcel.writeTypedList(this.filterPriceDataList);
        parcel.writeString(this.filterName);
        parcel.writeSerializable(this.filterList);
    }

    /**
     * Reads fields in the order writeToParcel wrote them: data list, price list, name, map;
     * reordering either side alone shifts every later read.
     */
    CommonFilterModel(Parcel in) {
        this.filterDataList = in.createTypedArrayList(FilterData.CREATOR);
        this.filterPriceDataList = in.createTypedArrayList(FilterPriceData.CREATOR);
        this.filterName = in.readString();
        // readSerializable returns Object, so this cast is unchecked and a wrongly typed payload
        // only fails later, when an element is used.
        this.filterList = (HashMap<String, List<FilterData>>) in.readSerializable();
    }

    public CommonFilterModel() {
    }
}
