/*
 * Parcelable record of title, summary, order, an enabled flag, message and level, open for
 * subclassing. The Parcel constructor reads fields in the exact order writeToParcel writes them,
 * so a field added to one must be added to the other in the same place.
 */
package `in`.dortavel.calculator.model

import android.os.Parcel
import android.os.Parcelable

open class Detail : Parcelable {
    var title: String? = null
    var summary: String? = null
    var order: Int = 0
    var isEnabled: Boolean = false
    var message: String? = null
    var level: Int = 0

    constructor()

    constructor(parcel: Parcel) {
        title = parcel.readString()
        summary = parcel.readString()
        order = parcel.readInt()
        isEnabled = parcel.readByte().toInt() != 0
        message = parcel.readString()
        level = parcel.readInt()
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(title)
        parcel.writeString(summary)
        parcel.writeInt(order)
        // The flag travels as a byte, 1 or 0, and the constructor reads any non-zero byte back as
        // true.
        parcel.writeByte((if (isEnabled) 1 else 0).toByte())
        parcel.writeString(message)
        parcel.writeInt(level)
    }

    companion object CREATOR : Parcelable.Creator<Detail> {
        override fun createFromParcel(parcel: Parcel): Detail {
            return Detail(parcel)
        }

        override fun newArray(size: Int): Array<Detail?> {
            return arrayOfNulls(size)
        }
    }
}
