/*
 * Callback contract for the account-selection list: it reports a payment mode chosen or clicked,
 * or a saved account chosen together with its row position.
 */
package in.dortavel.payment.paymentSelect.data;

import in.dortavel.payment.paymentSelect.response.AddedAccount;
import in.dortavel.payment.paymentSelect.response.PaymentMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccountSelectionListener {
    void onPaymentModeSelected(int position, @Nullable PaymentMode paymentMode);
    void onAddedAccountSelected(@NotNull AddedAccount account, int position);
    void onPaymentModeClicked(@Nullable PaymentMode paymentMode);
}
