package `in`.dortavel.payment.paymentSelect.api

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseRequest

/**
 * The account that the add-account form sends: the payment mode's id (mid) and the fields of
 * AddedAccount, the account number or ID (an) and, for a bank account, the bank's name (bn).
 */
class AddAccountData : BaseRequest() {
    @SerializedName("mid")
    var paymentModeId: Int = 0

    @SerializedName("an")
    var accountNumber: String? = null

    @SerializedName("bn")
    var bankName: String? = null
}
