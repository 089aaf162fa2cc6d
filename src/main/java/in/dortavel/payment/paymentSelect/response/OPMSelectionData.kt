/*
 * Holds one chosen payment mode: its group, mode and account ids plus a mode name and a voucher
 * name. It implements Parcelable so it can be passed between Android components.
 */
package `in`.dortavel.payment.paymentSelect.response

import android.os.Parcel
import android.os.Parcelable

class OPMSelectionData(): Parcelable {
    var modeGroupId : Int = 0
    var modeId : Int = 0
    var accountId : Int = 0
    var paymentMode : String? = ""
    var voucherName : String?=""

    /**
     * Reads the fields in the exact order writeToParcel writes them; changing either order alone
     * would mix up the values.
     */
    constructor(parcel: Parcel) : this() {
        modeGroupId = parcel.readInt()
        modeId = parcel.readInt()
        accountId = parcel.readInt()
        paymentMode = parcel.readString()
        voucherName = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(modeGroupId)
        parcel.writeInt(modeId)
        parcel.writeInt(accountId)
        parcel.writeString(paymentMode)
        parcel.writeString(voucherName)
    }

    companion object CREATOR : Parcelable.Creator<OPMSelectionData> {
        override fun createFromParcel(parcel: Parcel): OPMSelectionData {
            return OPMSelectionData(parcel)
        }

        /**
         * Returns an array of nulls; the Android runtime fills it.
         */
        override fun newArray(size: Int): Array<OPMSelectionData?> {
            return arrayOfNulls(size)
        }
    }


}
