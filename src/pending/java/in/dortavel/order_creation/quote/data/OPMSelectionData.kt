/*
 * Carries three integer ids and two nullable strings between Android components as a Parcelable.
 * The Parcel constructor reads the fields in exactly the order writeToParcel writes them: three
 * ints, then two strings. Reordering either side alone would make every field after the change
 * read the wrong value.
 */
package `in`.dortavel.order_creation.quote.data

import android.os.Parcel
import android.os.Parcelable

class OPMSelectionData() : Parcelable {
    var modeGroupId = 0

    var modeId = 0

    var accountId = 0

    var paymentMode: String? = ""
    var voucherName: String? = ""


    constructor(parcel: Parcel) : this() {
        modeGroupId = parcel.readInt()
        modeId = parcel.readInt()
        accountId = parcel.readInt()
        paymentMode = parcel.readString()
        voucherName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(modeGroupId)
        parcel.writeInt(modeId)
        parcel.writeInt(accountId)
        parcel.writeString(paymentMode)
        parcel.writeString(voucherName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OPMSelectionData> {
        override fun createFromParcel(parcel: Parcel): OPMSelectionData {
            return OPMSelectionData(parcel)
        }

        override fun newArray(size: Int): Array<OPMSelectionData?> {
            return arrayOfNulls(size)
        }
    }


}
