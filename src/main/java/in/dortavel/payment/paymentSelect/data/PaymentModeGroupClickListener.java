/*
 * Receives a tap on a payment-mode group row, with the group and its adapter position.
 */
package in.dortavel.payment.paymentSelect.data;

import in.dortavel.payment.paymentSelect.response.PaymentModeGroup;

import org.jetbrains.annotations.NotNull;

public interface PaymentModeGroupClickListener {
    void onPaymentModeGroupClicked(@NotNull PaymentModeGroup paymentModeGroup, int position);
}
