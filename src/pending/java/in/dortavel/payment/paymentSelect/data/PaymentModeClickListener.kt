/*
 * Callbacks for a payment mode row: a mode tap, or a voucher TNC tap, each with its position.
 */
package `in`.dortavel.payment.paymentSelect.data

import `in`.dortavel.payment.paymentSelect.response.PaymentMode

interface PaymentModeClickListener {
    fun onPaymentModeClick(response: PaymentMode, position: Int)
    fun onVoucherTNCClicked(id: String, position: Int)

}
