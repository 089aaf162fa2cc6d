/*
 * Carries a chosen payment mode, its group, mode and account ids, and a voucher name between
 * Android components as a Parcelable. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them.
 */
package `in`.dortavel.core.data

import android.os.Parcel
import android.os.Parcelable

class OPMSelectionData constructor(): Parcelable {

    var modeGroupId: Int = 0

    var paymentMode: String? = ""

    var modeId: Int = 0

    var accountId: Int = 0

    var voucherName: String? = ""

    /**
     * Strings start as empty, but a null string written by writeToParcel comes back as null, so
     * readers still need null checks.
     */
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
