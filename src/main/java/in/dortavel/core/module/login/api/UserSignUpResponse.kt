/*
 * Gson model of the sign-up reply, carrying the request auth, transaction id, status and a raw
 * new-user flag.
 */
package `in`.dortavel.core.module.login.api

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.util.CommonConstant

    class UserSignUpResponse : BaseResponse() {
        override fun isValid(condition: String?, isStrict: Boolean): Boolean {
            return true
        }

        @SerializedName("ra")
        var requestAuth: String? = null

        @SerializedName("otid")
        var transactionId: String? = null

        @SerializedName("s")
        var status = 0

        @SerializedName("ut")
        private var newUserFlag: Byte = 0

        /**
         * True only when the raw ut byte equals CommonConstant.TRUE; a reply without ut leaves the
         * flag at 0.
         */
        fun isNewUser(): Boolean {
            return newUserFlag == CommonConstant.TRUE
        }
    }
