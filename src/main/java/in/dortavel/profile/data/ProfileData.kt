/*
 * Profile fields that Gson maps to short JSON keys and Android can pass between components as a
 * Parcelable.
 */
package `in`.dortavel.profile.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseRequest

/**
 * All five fields are nullable and default to null. The no-argument constructor therefore gives an
 * empty profile.
 */
class ProfileData() : BaseRequest(), Parcelable {
    @SerializedName("un")
    var userName: String? = null
    @SerializedName("ea")
    var email: String? = null
    @SerializedName("mo")
    var mobileNo: String? = null
    @SerializedName("iu")
    var imageUrl: String? = null
    @SerializedName("amn")
    var alternateMobile: String? = null
    /**
     * Fields are read in the same order writeToParcel writes them. Adding or reordering a field in
     * only one of these two methods would shift every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        userName = parcel.readString()
        email = parcel.readString()
        mobileNo = parcel.readString()
        imageUrl = parcel.readString()
        alternateMobile = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeString(email)
        parcel.writeString(mobileNo)
        parcel.writeString(imageUrl)
        parcel.writeString(alternateMobile)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileData> {
        override fun createFromParcel(parcel: Parcel): ProfileData {
            return ProfileData(parcel)
        }

        override fun newArray(size: Int): Array<ProfileData?> {
            return arrayOfNulls(size)
        }
    }
}
