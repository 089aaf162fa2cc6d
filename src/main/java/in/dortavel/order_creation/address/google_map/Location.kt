/*
 * Latitude/longitude pair read by Gson from "lat"/"lng" and made Parcelable, so it can travel
 * inside AddressResponse through a Parcel. Both values are nullable boxed Doubles.
 */
package `in`.dortavel.order_creation.address.google_map

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

/**
 * The type Location.
 */
class Location() : BaseResponse(), Parcelable {
    @SerializedName("lat")
    var lat: Double? = null

    @SerializedName("lng")
    var lng: Double? = null

    /**
     * Reads in the same order writeToParcel writes; writeValue/readValue keep a null coordinate
     * null, and as? yields null if the stored value is not a Double.
     */
    constructor(parcel: Parcel) : this() {
        lat = parcel.readValue(Double::class.java.classLoader) as? Double
        lng = parcel.readValue(Double::class.java.classLoader) as? Double
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(lat)
        parcel.writeValue(lng)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location {
                return Location(parcel)
            }

            override fun newArray(size: Int): Array<Location?> {
                return arrayOfNulls(size)
            }
        }
    }
}
