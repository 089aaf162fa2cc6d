/*
 * Holds an alert payload that Gson fills from short keys and that travels between components as a
 * Parcelable. The parcel constructor reads back fields in the exact order writeToParcel writes
 * them, and CREATOR rebuilds instances through that constructor.
 */
package `in`.dortavel.core.common

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.solralio.api.kotlin.response.APIResponse

class DortavelAlert() : APIResponse(), Parcelable {
    @SerializedName("_c")
    var cancelable: Int? = 0

    @SerializedName("_t")
    var title: String? = null

    @SerializedName("_m")
    var message: String? = null

    @SerializedName("pbt")
    var positiveButtonText: String? = null

    @SerializedName("nbt")
    var negativeButtonText: String? = null

    /**
     * Only exactly 1 counts as cancelable; 0, null or any other number gives false.
     */
    val isCancelable: Boolean
        get() = cancelable == 1

    /**
     * Reads must follow writeToParcel's order: four strings, then cancelable as a boxed value.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        message = parcel.readString()
        positiveButtonText = parcel.readString()
        negativeButtonText = parcel.readString()
        // The safe cast turns a null or non-Int value into null instead of throwing.
        cancelable = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(positiveButtonText)
        parcel.writeString(negativeButtonText)
        parcel.writeValue(cancelable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DortavelAlert> {
        override fun createFromParcel(parcel: Parcel): DortavelAlert {
            return DortavelAlert(parcel)
        }

        override fun newArray(size: Int): Array<DortavelAlert?> {
            return arrayOfNulls(size)
        }
    }
}
