/*
 * Describes one selectable filter option with a name, a slug name, an id, a selection value and a
 * status, all held as strings. It is Parcelable so lists of options can be sent in Intents or
 * Bundles, and CommonFilterModel rebuilds them through CREATOR. Whether an option is selected is a
 * string, not a boolean, so callers compare text to decide. toString prints the slug under the
 * label slug_name.
 */
package com.elsaria.sangeethacare.m_commerce.model.filterModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public class FilterData implements Parcelable {
    private String name;
    private String slugName;
    private String id;
    /**
     * Stored as text, so a check such as selected or not depends on whatever string convention the
     * caller sets and compares.
     */
    private String selected;
    private String status;

    public static final Creator<FilterData> CREATOR = new Creator<FilterData>() {
        @Override
        public FilterData createFromParcel(Parcel in) {
            return new FilterData(in);
        }

        @Override
        public FilterData[] newArray(int size) {
            return new FilterData[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSelected() {
        return selected;
    }

    public String getSlugName() {
        return slugName;
    }

    public String getStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public void setSlugName(String slugName) {
        this.slugName = slugName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    @NotNull
    public String toString() {
        return
                "FilterData{" +
                        "name = '" + name + '\'' +
                        ",slug_name = '" + slugName + '\'' +
                        ",id = '" + id + '\'' +
                        ",selected = '" + selected + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is name, slugName, id, selected, status; the Parcel constructor reads in
        // this exact order, so both must change together.
        parcel.writeString(this.name);
        parcel.writeString(this.slugName);
        parcel.writeString(this.id);
        parcel.writeString(this.selected);
        parcel.writeString(this.status);
    }

    /**
     * Called only through CREATOR when reading from a Parcel; a null string written by writeString
     * comes back as null.
     */
    protected FilterData(Parcel in) {
        this.name = in.readString();
        this.slugName = in.readString();
        this.id = in.readString();
        this.selected = in.readString();
        this.status = in.readString();
    }

    /**
     * Needed for building options in code, since the Parcel constructor is protected.
     */
    public FilterData() {
    }
}
