/*
 * Callbacks for account-list events: a row tapped, an account deleted by id, or an account added
 * under a payment mode.
 */
package `in`.dortavel.payment.paymentSelect.data

import `in`.dortavel.payment.paymentSelect.response.AddedAccount
import `in`.dortavel.payment.paymentSelect.response.PaymentMode

interface PaymentAccountClickListener {
    fun onPaymentAccountClick(response: AddedAccount, position: Int)
    fun onPaymentAccountDelete(id: Int, paymentGroup: PaymentMode?)
    fun onPaymentAccountAdded(paymentGroup: PaymentMode?)
}
