/*
 * Holds one saved payment account as Gson reads it and lets it pass between Android components as
 * a Parcelable. The Parcel constructor must read id, activation flag, account number and bank name
 * in exactly the order writeToParcel writes them.
 */
package `in`.dortavel.payment.paymentSelect.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class AddedAccount : BaseResponse, Parcelable {

    @SerializedName("id")
    var id: Int = 0
    @SerializedName("ia")
    var isActivated: Boolean = false
    @SerializedName("an")
    var accountNumber: String? = null
    @SerializedName("bn")
    var bankName: String? = null

    /**
     * Not in the JSON and not parcelled, so a selection made on screen comes back false after a
     * Parcel round trip.
     */
    var isSelected: Boolean = false

    constructor() : super()

    constructor(`in`: Parcel) : super() {
        this.id = `in`.readInt()
        // The flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        this.isActivated = `in`.readByte()!= 0.toByte()
        this.accountNumber = `in`.readString()
        this.bankName = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeByte( if (this.isActivated) 1.toByte() else 0.toByte())
        dest.writeString(this.accountNumber)
        dest.writeString(this.bankName)
    }

    class AddedAccountCreator: Parcelable.Creator<AddedAccount>{
        override fun createFromParcel(`in`: Parcel): AddedAccount = AddedAccount(`in`)
        override fun newArray(size: Int): Array<AddedAccount?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR = AddedAccountCreator()
    }
}
