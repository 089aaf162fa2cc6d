package alda.alda.alda.aldg.alda

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * One option of a manual question: its key (the answer sent), its value (the text shown) and
 * whether it is chosen (state 1) or not (0). The question's extra data lists them as "key|value".
 */
@Keep
class Variation2() : Parcelable {
    var key: String? = null
    var value: String? = null
    var state: Int = 0

    constructor(parcel: Parcel) : this() {
        key = parcel.readString()
        value = parcel.readString()
        state = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeInt(state)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Variation2> {
        override fun createFromParcel(parcel: Parcel): Variation2 = Variation2(parcel)

        override fun newArray(size: Int): Array<Variation2?> = arrayOfNulls(size)
    }
}
