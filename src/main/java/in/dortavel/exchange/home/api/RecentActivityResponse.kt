/*
 * Represents one recent activity entry, decoded by Gson from short keys and passed between
 * components as a Parcelable. writeToParcel and the Parcel constructor copy the seven strings, the
 * nested ActivityParameter and the view type in one shared order. CREATOR rebuilds instances from
 * that stream.
 */
package `in`.dortavel.exchange.home.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class RecentActivityResponse(): BaseResponse(), Parcelable {

    /**
     * Not mapped to any JSON key, so it keeps VIEW_TYPE_NORMAL after decoding unless code changes
     * it. It is still written to the parcel, so it survives a round trip.
     */
    var viewType: Int = VIEW_TYPE_NORMAL

    @SerializedName(value = "serv")
    var service: String? = null

    @SerializedName(value = "src")
    var source: String? = null

    @SerializedName(value = "at")
    var activityType: String? = null

    @SerializedName(value = "ai")
    var activityInfo: String? = null

    @SerializedName(value = "abt")
    var activityButtonTitle: String? = null

    @SerializedName(value = "uid")
    var userId: String? = null

    @SerializedName(value = "aid")
    var actionId: String? = null

    @SerializedName(value = "ap")
    var activityParameter: ActivityParameter? = null

    constructor(parcel: Parcel) : this() {
        service = parcel.readString()
        source = parcel.readString()
        activityType = parcel.readString()
        activityInfo = parcel.readString()
        activityButtonTitle = parcel.readString()
        userId = parcel.readString()
        actionId = parcel.readString()
        // Uses the ActivityParameter class loader so the nested Parcelable can be found, and a
        // null written by writeParcelable comes back as null. viewType is read after it because it
        // is written last.
        activityParameter = parcel.readParcelable(ActivityParameter::class.java.classLoader)
        viewType = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(service)
        parcel.writeString(source)
        parcel.writeString(activityType)
        parcel.writeString(activityInfo)
        parcel.writeString(activityButtonTitle)
        parcel.writeString(userId)
        parcel.writeString(actionId)
        parcel.writeParcelable(activityParameter, flags)
        parcel.writeInt(viewType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecentActivityResponse> {
        override fun createFromParcel(parcel: Parcel): RecentActivityResponse {
            return RecentActivityResponse(parcel)
        }

        override fun newArray(size: Int): Array<RecentActivityResponse?> {
            return arrayOfNulls(size)
        }
    }


}
