/*
 * Carries price-range bounds for the filter screen as two min/max pairs, all kept as strings. It
 * is Parcelable so CommonFilterModel can write and read a typed list of these ranges. The four
 * strings are written and read in the order min, max, min1, max1, and both sides must keep that
 * order.
 */
package com.elsaria.sangeethacare.m_commerce.model.filterModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public class FilterPriceData implements Parcelable {
    private String min;
    private String max;
    /**
     * A second min/max pair held alongside the first; nothing here ties either pair to the other
     * or checks that min is below max.
     */
    private String min1;
    private String max1;
    public static final Creator<FilterPriceData> CREATOR = new Creator<FilterPriceData>() {
        @Override
        public FilterPriceData createFromParcel(Parcel in) {
            return new FilterPriceData(in);
        }

        @Override
        public FilterPriceData[] newArray(int size) {
            return new FilterPriceData[size];
        }
    };

    public String getMax() {
        return max;
    }

    public String getMax1() {
        return max1;
    }

    public String getMin() {
        return min;
    }

    public String getMin1() {
        return min1;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMax1(String max1) {
        this.max1 = max1;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setMin1(String min1) {
        this.min1 = min1;
    }

    @Override
    @NotNull
    public String toString() {
        return
                "FilterPriceData{" +
                        "min = '" + min + '\'' +
                        ",max = '" + max + '\'' +
                        ",min1 = '" + min1 + '\'' +
                        ",max1 = '" + max1 + '\'' +
                        "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The Parcel constructor reads these four strings back positionally, so swapping two
        // writes would silently swap their values on arrival.
        parcel.writeString(this.min);
        parcel.writeString(this.max);
        parcel.writeString(this.min1);
        parcel.writeString(this.max1);
    }

    protected FilterPriceData(Parcel in) {
        this.min = in.readString();
        this.max = in.readString();
        this.min1 = in.readString();
        this.max1 = in.readString();
    }

    public FilterPriceData() {
    }
}
