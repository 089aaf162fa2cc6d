/*
 * Carries a payment-mode selection between Android components through a Parcel. The secondary
 * constructor and writeToParcel must read and write the same fields in the same order (three ints,
 * then two strings), or fields shift on unparceling. CREATOR is the companion object Android looks
 * up to rebuild instances.
 */
package `in`.dortavel.discovery.api

import android.os.Parcel
import android.os.Parcelable

class OPMSelectionData()  : Parcelable {

    var modeGroupId = 0
    var modeId = 0
    var accountId = 0
    /**
     * The empty-string defaults only apply to the no-arg constructor; readString can put null here
     * when the parcel held null.
     */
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

    /**
     * newArray returns null slots that the framework fills afterwards.
     */
    companion object CREATOR : Parcelable.Creator<OPMSelectionData> {
        override fun createFromParcel(parcel: Parcel): OPMSelectionData {
            return OPMSelectionData(parcel)
        }

        override fun newArray(size: Int): Array<OPMSelectionData?> {
            return arrayOfNulls(size)
        }
    }
}
