/*
 * Response wrapper whose profile sits under the "_p" key. It can also travel as a Parcelable.
 */
package `in`.dortavel.profile.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class ProfileDetailResponse() : BaseResponse(), Parcelable{
    @SerializedName("_p")
    var profileData: ProfileData? = null
    constructor(parcel: Parcel) : this() {
        // Uses ProfileData's class loader so the nested Parcelable can be found when it is
        // recreated.
        profileData = parcel.readParcelable(ProfileData::class.java.classLoader)
    }

    /**
     * Ignores condition and isStrict. The response counts as valid only when profileData was
     * parsed or read as non-null.
     */
    override fun isValid(condition: String?, isStrict: Boolean)= profileData!=null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(profileData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileDetailResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileDetailResponse {
            return ProfileDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProfileDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
