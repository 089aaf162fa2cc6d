/*
 * Gson-mapped record of the signed-in user, pairing identity fields with the login token, auth
 * value, sign-in type and login time.
 */
package `in`.dortavel.core.module.login.data

import com.google.gson.annotations.SerializedName

class UserCredentials {



    @SerializedName("id")
    var userId: Int = 0


    @SerializedName("_n")
    var name: String? = null

    @SerializedName("amn")
    var alternateMobileNumber: String? = null


    @SerializedName("to")
    var token: String? = null


    @SerializedName("_a")
    var auth: String? = null

    @SerializedName("em")
    var email: String? = null


    @SerializedName("txnId")
    var chatId: String? = null


    @SerializedName("st")
    var signInType: Int = 0

    @SerializedName("inu")
    var isNewUser: Int? = null

    @SerializedName("mn")
    var mobileNum: String? = null

    /**
     * Epoch milliseconds of the login; the no-arg constructor leaves it at 0, while the
     * four-argument constructor stamps the current time.
     */
    @SerializedName("ltm")
    var loggedInTimeMillis: Long = 0
    @SerializedName("emn")
    var encryptedMobileNo: String? = null

    @SerializedName("rfid")
    var referralId: String? = null

    @SerializedName("iu")
    var imageUrl: String? = null


    constructor()

    /**
     * Fills only name, auth, sign-in type and mobile number and records the login time; every
     * other field keeps its default until set.
     */
    constructor(
        name: String?,
        auth: String?,
        signInType: Int,
        mobileNum: String?
    ) {
        this.name = name
        this.auth = auth
        this.signInType = signInType
        this.mobileNum = mobileNum
        loggedInTimeMillis = System.currentTimeMillis()
    }
}
