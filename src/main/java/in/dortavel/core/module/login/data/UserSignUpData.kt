/*
 * Holds the sign-up form state, turns it into the multipart parts sent by LoginModuleApi.signUp,
 * and checks it before submission. Values are filled through the setters or one of the
 * constructors, checked with isValid, then converted with getSignUpDataList. It also travels
 * between screens as a Parcelable, where the parcel constructor must read fields in exactly the
 * order writeToParcel writes them.
 */
package `in`.dortavel.core.module.login.data

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.Validation
import `in`.solralio.api.kotlin.exception.APIException
import okhttp3.MultipartBody

class UserSignUpData : Parcelable {

    var deviceUniqueId: String? = null

    var name: String? = null

    var mobileNo: String? = null

    var emailId: String? = null

    var token: String? = null

    var imageUrl: String? = null

    var signInType = 0

    var requestID: Long = 0

    var overrideDataFlag = 0

    /**
     * Raw flag compared with CommonConstant.TRUE by isEmailRequired; any other value makes email
     * optional in isValid.
     */
    var emailRequired: Byte = 0

    var referralCode: String? = null

    var isNewUser = false

    /**
     * Neither profileBitmap nor isCanEditMobileNo is written to the parcel, so after a round trip
     * they are back to null and false.
     */
    var profileBitmap: Bitmap? = null
    var isCanEditMobileNo = false

    constructor() {}
    /**
     * Reads in the same order writeToParcel writes; reordering either side shifts every later
     * field. isNewUser comes back true for any nonzero byte.
     */
    constructor(parcel: Parcel) {
        deviceUniqueId = parcel.readString()
        name = parcel.readString()
        mobileNo = parcel.readString()
        emailId = parcel.readString()
        token = parcel.readString()
        imageUrl = parcel.readString()
        signInType = parcel.readInt()
        requestID = parcel.readLong()
        overrideDataFlag = parcel.readInt()
        emailRequired = parcel.readByte()
        referralCode = parcel.readString()
        isNewUser = parcel.readByte() != 0.toByte()
    }

    constructor(signInType: Int) {
        this.signInType = signInType
    }

    constructor(signInType: Int, token: String) {
        this.signInType = signInType
        this.token = token
    }

    /**
     * Returns an empty list unless name, mobileNo, emailId and token are all non-empty, whatever
     * isEmailRequired says. Otherwise un, mo, ea, st, to, rid and od are always added, and did
     * only when deviceUniqueId is non-empty; for example, all four set with deviceUniqueId null
     * gives seven parts, and eight with it set.
     */
    fun getSignUpDataList(): List<MultipartBody.Part> {
        val signupDataList = ArrayList<MultipartBody.Part>()
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(mobileNo)
            && !TextUtils.isEmpty(this.emailId)
            && !TextUtils.isEmpty(this.token)
        ) {
            signupDataList.add(
                MultipartBody.Part.createFormData(
                    "un",
                    name!!
                )
            )
            signupDataList.add(
                MultipartBody.Part.createFormData(
                    "mo",
                    mobileNo!!
                )
            )
            signupDataList.add(
                MultipartBody.Part.createFormData(
                    "ea",
                    emailId!!
                )
            )
            signupDataList.add(
                MultipartBody.Part.createFormData(
                    "st",
                    signInType.toString()
                )
            )
            val token = this.token
            if (token != null) signupDataList.add(
                MultipartBody.Part.createFormData(
                    "to",
                    token
                )
            )
            if (!TextUtils.isEmpty(deviceUniqueId)) signupDataList.add(
                MultipartBody.Part.createFormData(
                    "did",
                    deviceUniqueId!!
                )
            )
            signupDataList.add(
                MultipartBody.Part.createFormData(
                    "rid",
                    requestID.toString()
                )
            )
            signupDataList.add(
                MultipartBody.Part.createFormData(
                    "od",
                    overrideDataFlag.toString()
                )
            )
        }
        return signupDataList
    }


    val isEmailRequired: Boolean
        get() = emailRequired == CommonConstant.TRUE

    /**
     * Needs a non-empty name and a mobile number that passes Validation.isValidMobileNumber, plus
     * a non-empty emailId only when email is required; an APIException thrown while checking
     * yields false instead of propagating. Passing here does not mean getSignUpDataList will send
     * anything, since that also needs emailId and token.
     */
    fun isValid(): Boolean {
        return try {
            val validSignup =
                !TextUtils.isEmpty(name) && Validation.isValidMobileNumber(mobileNo)
            if (isEmailRequired) {
                validSignup && !TextUtils.isEmpty(emailId)
            } else validSignup
        } catch (e: APIException) {
            false
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceUniqueId)
        dest.writeString(name)
        dest.writeString(mobileNo)
        dest.writeString(emailId)
        dest.writeString(token)
        dest.writeString(imageUrl)
        dest.writeInt(signInType)
        dest.writeLong(requestID)
        dest.writeInt(overrideDataFlag)
        dest.writeByte(emailRequired)
        dest.writeString(referralCode)
        // The boolean goes out as byte 1 or 0 to match the nonzero check in the parcel
        // constructor.
        dest.writeByte((if (isNewUser) 1 else 0).toByte())
    }

    companion object CREATOR : Parcelable.Creator<UserSignUpData> {
        override fun createFromParcel(parcel: Parcel): UserSignUpData {
            return UserSignUpData(parcel)
        }

        override fun newArray(size: Int): Array<UserSignUpData?> {
            return arrayOfNulls(size)
        }
    }
}
