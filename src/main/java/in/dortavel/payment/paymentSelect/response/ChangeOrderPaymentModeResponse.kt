/*
 * Reply to saving a changed payment mode, carrying a numeric success flag and a message.
 */
package `in`.dortavel.payment.paymentSelect.response

import com.google.gson.annotations.SerializedName

class ChangeOrderPaymentModeResponse : PaymentBaseResponse<ChangeOrderPaymentModeResponse>() {

    @SerializedName("s")
    var success: Int = 0

    @SerializedName("m")
    var message: String? = null

    /**
     * Returns true for any condition and strictness.
     */
    public override fun isValid(condition: String?, isStrict: Boolean): Boolean = true

}
