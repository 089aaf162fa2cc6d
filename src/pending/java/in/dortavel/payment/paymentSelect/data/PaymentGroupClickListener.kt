/*
 * Callback reporting a tapped payment mode group together with its list position.
 */
package `in`.dortavel.payment.paymentSelect.data

import `in`.dortavel.payment.paymentSelect.response.PaymentModeGroup

interface PaymentGroupClickListener {
    fun onPaymentGroupClick(paymentModeGroup: PaymentModeGroup, position: Int)
}
