/*
 * Represents one phone contact that can be turned into JSON and passed between Android components
 * as a Parcelable. Gson handles only name and mobile, under the keys "name" and "mobile", because
 * the selection flag and the email are transient. The parcel carries name, mobile and selection in
 * that order, and the email is dropped on both paths. equals and hashCode use only name and
 * mobile, so two contacts that differ only in selection or email count as the same entry.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.model;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RequiresApi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ContactModel implements Parcelable {
    /**
     * Rebuilds a contact from a parcel through the private constructor; newArray returns an array
     * of the requested size whose slots are all null.
     */
    public static final Creator<ContactModel> CREATOR = new Creator<ContactModel>() {
        @Override
        public ContactModel createFromParcel(Parcel in) {
            return new ContactModel(in);
        }

        @Override
        public ContactModel[] newArray(int size) {
            return new ContactModel[size];
        }
    };
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mobile")
    @Expose
    private String mobNum;
    /**
     * Transient, so Gson skips it, but it still travels in the parcel as one byte.
     */
    private transient boolean isSelected;
    /**
     * Transient and never written to the parcel, so an email set here is absent from JSON output
     * and is null after unparceling.
     */
    private transient String email;


    /**
     * Must read in the same order that writeToParcel writes: name, then mobile, then one byte
     * where any non-zero value means selected.
     */
    private ContactModel(Parcel in) {
        name = in.readString();
        mobNum = in.readString();
        isSelected = in.readByte() != 0;
    }

    public ContactModel(String name, String mobNum, boolean isSelected) {
        this.name = name;
        this.mobNum = mobNum;
        this.isSelected = isSelected;
    }


    public static Creator<ContactModel> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ContactModel.class != o.getClass()) return false;
        ContactModel that = (ContactModel) o;

        // From KitKat on, two contacts are equal when their names and mobiles match, and two null
        // values also match. Selection and email are not compared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.equals(name, that.name) && Objects.equals(mobNum, that.mobNum);
        } else return true;
    }

    public String getEmail() {
        return email;
    }

    public String getMobNum() {
        return mobNum;
    }

    public String getName() {
        return name;
    }

    /**
     * Hashes the same two fields that equals compares, so equal contacts get equal hashes, as a
     * HashSet of contacts needs when it drops duplicates.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public int hashCode() {
        return Objects.hash(name, mobNum);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.mobNum);
        // Writes true as 1 and false as 0, and the reading constructor treats any non-zero byte as
        // true.
        dest.writeByte((byte) (this.isSelected ? 1 : 0));
    }
}
