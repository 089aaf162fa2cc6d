/*
 * Receives taps on payment-mode rows: either on the whole mode or on its more-info link, each with
 * the row position.
 */
package in.dortavel.payment.paymentSelect.data;

import in.dortavel.payment.paymentSelect.response.PaymentMode;

import org.jetbrains.annotations.NotNull;

public interface PaymentModeClickListener {
    void onModeClicked(@NotNull PaymentMode paymentMode, int position);
    void onMoreInfoClicked(@NotNull String moreInfoID, int adapterPosition);
}
