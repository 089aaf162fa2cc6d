/*
 * Carries the fields of an OTP verification request, and Gson serializes each one under its short
 * key. The Parcelable side carries only five fields between Android components. writeToParcel and
 * the parcel constructor must keep the same order (mobile number, sign-in type, token, request id,
 * request auth), or values land in the wrong fields. The name, otp, email, user type, transaction
 * id and device id are never parcelled, so a copy rebuilt through CREATOR has them null or unset.
 */
package `in`.dortavel.core.module.login.otp.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseRequest

class OtpVerificationData : BaseRequest, Parcelable {
    @SerializedName("un")
    var name: String? = null
        /**
         * Only this class can assign it, and no constructor shown here does.
         */
        private set

    @SerializedName("otp")
    var otp: Int? = null

    @SerializedName("ea")
    var emailId: String? = null

    @SerializedName("ut")
    var userType: Int? = null

    @SerializedName("mo")
    var mobileNo: String? = null

    @SerializedName("st")
    var signInType = 0

    @SerializedName("to")
    var token: String? = null

    @SerializedName("rid")
    var requestId: String? = null

    @SerializedName("ra")
    var requestAuth: String? = null

    @SerializedName("otid")
    var transactionId: String? = null

    @SerializedName("did")
    var deviceId: String? = null

    constructor() {}
    /**
     * Reads in exactly the order writeToParcel writes, with the sign-in type int in second place.
     */
    constructor(parcel: Parcel) {
        mobileNo = parcel.readString()
        signInType = parcel.readInt()
        token = parcel.readString()
        requestId = parcel.readString()
        requestAuth = parcel.readString()
    }

    /**
     * Leaves the token and request auth null.
     */
    constructor(mobileNo: String?, signInType: Int, requestId: String?) {
        this.mobileNo = mobileNo
        this.signInType = signInType
        this.requestId = requestId
    }

    /**
     * This non-null variant also sets request auth, while the four-argument one below leaves it
     * null.
     */
    constructor(mobileNo: String, signInType: Int, requestId: String, tokenId: String, requestAuth: String) {
        this.mobileNo = mobileNo
        this.signInType = signInType
        this.requestId = requestId
        token = tokenId
        this.requestAuth = requestAuth
    }

    constructor(mobileNo: String?, signInType: Int, requestId: String?, tokenId: String?) {
        this.mobileNo = mobileNo
        this.signInType = signInType
        this.requestId = requestId
        token = tokenId
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobileNo)
        parcel.writeInt(signInType)
        parcel.writeString(token)
        parcel.writeString(requestId)
        parcel.writeString(requestAuth)
    }

    /**
     * Nothing like a file descriptor is written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, it is exposed as the static field the framework
     * looks up to rebuild this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<OtpVerificationData> {
        override fun createFromParcel(parcel: Parcel): OtpVerificationData {
            return OtpVerificationData(parcel)
        }

        override fun newArray(size: Int): Array<OtpVerificationData?> {
            return arrayOfNulls(size)
        }
    }
}
