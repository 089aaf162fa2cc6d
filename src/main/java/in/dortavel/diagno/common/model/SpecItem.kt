/*
 * A Parcelable holder for a spec's key, name and value, written to and read back from a Parcel by
 * hand.
 */
package `in`.dortavel.diagno.common.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class SpecItem(): Parcelable {
    var specKey: String? = null
    var specValue: String? = null
    var specName: String? = null

    /**
     * Reads in the same order that writeToParcel writes, key then name then value, which differs
     * from the declaration order; changing only one side would swap name and value.
     */
    constructor(parcel: Parcel) : this() {
        specKey = parcel.readString()
        specName = parcel.readString()
        specValue = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(specKey)
        parcel.writeString(specName)
        parcel.writeString(specValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can find it, and newArray returns a null-filled
     * array of the given size.
     */
    companion object CREATOR : Parcelable.Creator<SpecItem> {
        override fun createFromParcel(parcel: Parcel): SpecItem {
            return SpecItem(parcel)
        }

        override fun newArray(size: Int): Array<SpecItem?> {
            return arrayOfNulls(size)
        }
    }
}
