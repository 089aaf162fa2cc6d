/*
 * Wraps the profile payload that an API response carries under the JSON key "_p", on top of
 * BaseResponse. It counts as valid only when that payload parsed.
 */
package `in`.dortavel.order_creation.profile.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class ProfileDetailResponse() :BaseResponse(), Parcelable {


    @SerializedName("_p")
    var profileData: ProfileData? = null

    constructor(parcel: Parcel) : this() {
        profileData = parcel.readParcelable(ProfileData::class.java.classLoader)
    }


    /**
     * Both arguments are ignored, and the result depends only on whether a profile was present.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return profileData!=null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

       // Only the nested profile is written and read here, so nothing inherited from BaseResponse
       // goes into the parcel.
       parcel.writeParcelable(profileData,flags)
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
